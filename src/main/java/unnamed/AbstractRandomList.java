/*
 * Declares an abstract base for protobuf-backed lists that also carries the RandomAccess marker.
 */
package unnamed;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.Internal.ProtobufList;
import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractProtobufList implements ProtobufList, RandomAccess {
}
