/*
 * Decodes a map with String keys and ValueSerializer values into a LinkedHashMap, which keeps keys
 * in decode order. Each entry is read as two consecutive element indices, key first and then
 * value, and the builder is returned as the result without copying.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCodec extends ListDecoder {
    public final MapDescriptor codec = new MapDescriptor(StringSerializer.descriptor, ValueSerializer.descriptor);

    public MapCodec() {
        super();
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
    }

    @Override
    public final TextIndex getState() {
        return this.codec;
    }

    @Override
    public final Object newBuilder() {
        return new LinkedHashMap<>();
    }

    @Override
    public final int builderSize(Object obj) {
        // The size is counted in element slots, two per entry (key and value), so a map with 3
        // entries gives 6.
        AbstractMap map = (LinkedHashMap) obj;
        map.getClass();
        return map.size() * 2;
    }

    @Override
    public final void readElement(ValueReader valueReader, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object key = valueReader.readObject(this.codec, i, StringSerializer.INSTANCE, null);
        int valueIndex = valueReader.size(this.codec);
        // The value must sit at the index right after its key; a key at index 4 needs its value at
        // 5, and any other index fails instead of reading the value.
        if (valueIndex != i + 1) {
            Log3.fail(Strings.indexMessage(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
            return;
        }
        // For a key already in the map, when the value descriptor's kind is not a BasicKind, the
        // existing value is passed to the reader as the previous value; otherwise the value is
        // decoded fresh. Either way put replaces the stored entry.
        map.put(key, (map.containsKey(key) && !(ValueSerializer.descriptor.kind instanceof BasicKind)) ? valueReader.readObject(this.codec, valueIndex, ValueSerializer.INSTANCE, MapUtils.getValue(key, map)) : valueReader.readObject(this.codec, valueIndex, ValueSerializer.INSTANCE, null));
    }

    @Override
    public final Object toBuilder(Object obj) {
        // This method always throws: throw null raises a NullPointerException, so an existing map
        // can't be turned back into a builder here.
        throw null;
    }

    @Override
    public final Object toResult(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        return linkedHashMap;
    }
}
