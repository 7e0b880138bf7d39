/*
 * Wraps an int read as an unsigned 32-bit value.
 */
package unnamed;

public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(int value) {
        int value2 = value;
        this.value = value2;
    }


    /**
     * Adding Integer.MIN_VALUE flips the top bit so signed order matches unsigned order. -1
     * (4294967295) becomes Integer.MAX_VALUE and sorts above 1.
     */
    @Override
    public int compareTo(Object other) {
        int a = this.value;
        int b = ((UnsignedInt) other).value;
        return MediaDownloadUi.compare(a + Integer.MIN_VALUE, b + Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            int other = ((UnsignedInt) obj).value;
            return this.value == other;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    /**
     * Masking to a long prints the unsigned value, so -1 shows as 4294967295.
     */
    @Override
    public String toString() {
        long l = ((long) this.value) & 0xffffffffL;
        return String.valueOf(l);
    }
}
