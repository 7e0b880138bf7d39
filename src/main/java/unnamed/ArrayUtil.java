package unnamed;

import java.util.Arrays;

/** The kotlin.collections array calls the files make under this name. Parts add the members their files call. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    /**
     * copyInto with Kotlin's default arguments: bit 2 of mask leaves the destination offset 0, bit 4
     * the start 0, bit 8 the end at the source's length (14: copy all of source to the start).
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int mask, byte[] source, byte[] destination) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = source.length;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    public static java.util.Set toSet(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    /** MediaUtils2's letters: U0 = the array's non-null elements as a list, d1 = toSet. */
    public static java.util.List U0(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }

    public static java.util.Set d1(Object[] array) {
        return toSet(array);
    }

    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static java.util.List filterNotNull(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
