/*
 * Pairs a string key with a byte array and compares by content: equality needs the same concrete
 * class, an equal key and element-wise equal bytes.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryKeyedValue extends KeyedValue {
    public final byte[] bytes;

    public BinaryKeyedValue(String key, byte[] bytes) {
        super(key);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BinaryKeyedValue that = (BinaryKeyedValue) o;

        if (!key.equals(that.key)) return false;
        // Arrays.equals treats two null arrays as equal and Arrays.hashCode gives 0 for null, so a
        // null payload still compares and hashes.
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        int result = StringHash.combine(527, 31, key);
        return Arrays.hashCode(bytes) + result;
    }
}
