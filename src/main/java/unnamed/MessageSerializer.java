package unnamed;

import java.io.IOException;

/**
 * Subclasses supply both the size calculation and the actual write to a CodedWriter.
 */
public abstract class MessageSerializer {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(final SizeComputer sizeComputer);

    public abstract void writeTo(final CodedWriter codedWriter) throws IOException;
}
