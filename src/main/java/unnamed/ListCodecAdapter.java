/*
 * A list decoder that reads each element with the held codec and inserts it into the ArrayList
 * under construction at the element's own index.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class ListCodecAdapter extends ListDecoder {
    public final ContinuationHandle codec;

    public ListCodecAdapter(ContinuationHandle codec) {
        this.codec = codec;
    }

    @Override // unnamed.ListDecoder
    public void readElement(CompositeDecoder reader, int i, Object obj) {
        Object element = reader.decodeSerializableElement(getState(), i, this.codec, null);
        insertAt(i, obj, element);
    }

    public void insertAt(int i, Object obj, Object obj2) {
        ArrayList list = (ArrayList) obj;
        list.getClass();
        // ArrayList.add at an index needs the index to be at most the size. Index 2 into a
        // one-element list throws IndexOutOfBoundsException, so elements must arrive in order.
        list.add(i, obj2);
    }
}
