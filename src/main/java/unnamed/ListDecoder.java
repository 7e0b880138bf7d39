/*
 * Base for collection deserializers on kotlinx.serialization. decodeList creates an accumulator
 * and reads element indexes from a CompositeDecoder until it reports -1. Each index goes to the
 * subclass's readElement, and then the structure is ended and toResult returns. The default
 * accumulator is a fresh ArrayList returned as is.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class ListDecoder implements ContinuationHandle {

    @Override
    public Object execute(Decoder decoder) {
        return decodeList(decoder);
    }


    public Object createAccumulator() {
        return new ArrayList();
    }

    public int sizeOf(Object obj) {
        ArrayList<?> list = (ArrayList<?>) obj;
        list.getClass();
        return list.size();
    }

    public final Object decodeList(Decoder decoder) {
        Object accumulator = createAccumulator();
        // Indexes are offset by the accumulator's starting size, which is 0 for the default
        // ArrayList, so element index 2 is passed as 2.
        int size = sizeOf(accumulator);
        CompositeDecoder beginStructure = decoder.beginStructure(getState());
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(getState());
            if (decodeElementIndex != -1) {
                readElement(beginStructure, size + decodeElementIndex, accumulator);
            } else {
                beginStructure.endStructure(getState());
                return toResult(accumulator);
            }
        }
    }

    public abstract void readElement(CompositeDecoder reader, int i, Object obj);

    public Object unsupported(Object obj) {
        throw null;
    }

    public Object toResult(Object accumulator) {
        ArrayList<?> list = (ArrayList<?>) accumulator;
        list.getClass();
        return list;
    }

}
