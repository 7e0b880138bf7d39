/*
 * Identifies a resource by a value plus an optional row index, span count, timestamp and flags,
 * with -1 marking each unset number. matchesKey compares every field except flags, while equals
 * also requires equal flags. hashCode mixes all five fields.
 */
package unnamed;

public final class ResourceKey {

    public final Object value;

    public final int rowIndex;

    public final int spanCount;

    public final long timestamp;

    public final int flags;

    public ResourceKey(Object value) {
        // Delegates with timestamp -1, so every numeric field is unset.
        this(-1L, value);
    }

    public ResourceKey(long timestamp, Object value) {
        this(value, -1, -1, timestamp, -1);
    }

    public ResourceKey(Object value, long timestamp, int flags) {
        this(value, -1, -1, timestamp, flags);
    }

    public ResourceKey(Object value, int rowIndex, int spanCount, long timestamp, int flags) {
        this.value = value;
        this.rowIndex = rowIndex;
        this.spanCount = spanCount;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public ResourceKey withValue(Object value) {
        // Returns this same instance when the value is equal, so a reference check shows whether
        // anything changed.
        if (this.value.equals(value))
            return this;
        return new ResourceKey(value, rowIndex, spanCount, timestamp, flags);
    }

    public boolean matchesKey(ResourceKey key) {
        if (key == null) {
            return false;
        }
        if (this == key) {
            return true;
        }
        // Flags are left out here, so two keys that differ only in flags match but are not equal.
        return value.equals(key.value) &&
                rowIndex == key.rowIndex &&
                spanCount == key.spanCount &&
                timestamp == key.timestamp;
    }

    public boolean hasRowIndex() {
        return rowIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ResourceKey other))
            return false;
        return matchesKey(other) && flags == other.flags;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + value.hashCode();
        result = 31 * result + rowIndex;
        result = 31 * result + spanCount;
        // Only the low 32 bits of the timestamp enter the hash; keys that differ only in the high
        // bits collide but still compare unequal.
        result = 31 * result + (int) timestamp;
        result = 31 * result + flags;
        return result;
    }
}
