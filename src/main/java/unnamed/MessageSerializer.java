package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Schema;

import java.io.IOException;

/**
 * Subclasses supply both the size calculation and the actual write to a CodedOutputStream.
 */
public abstract class MessageSerializer {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(final Schema sizeComputer);

    public abstract void writeTo(final CodedOutputStream codedWriter) throws IOException;
}
