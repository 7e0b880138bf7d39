package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The app's array helpers; each member is the Kotlin standard library function it stands for.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set asSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List listOfNonNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List nonNullList(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static Object[] copyOfRange(Object[] elements, int from, int to) {
        return ArraysKt.copyOfRange(elements, from, to);
    }

    public static byte[] copyOfRange(byte[] elements, int from, int to) {
        return ArraysKt.copyOfRange(elements, from, to);
    }

    public static byte[] copyRange(byte[] elements, int from, int to) {
        return ArraysKt.copyOfRange(elements, from, to);
    }

    public static List take(int count, byte[] elements) {
        return ArraysKt.take(elements, count);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static void clear(byte[] elements) {
        ArraysKt.fill(elements, (byte) 0, 0, elements.length);
    }

    public static boolean contains(int value, int[] elements) {
        return ArraysKt.contains(elements, value);
    }

    public static boolean contains(char[] elements, char value) {
        return ArraysKt.contains(elements, value);
    }

    /** source.copyInto(destination) with every range argument left at its default (mask 14). */
    public static Object[] copyRange(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }

    public static int[] copyInts(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }

    public static byte[] arraycopy(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** ph.U0 in GuideScreens.kt (`import unnamed.ArrayUtils as ph`): the array's non-null elements. */
    public static List U0(Object[] elements) {
        return filterNotNull(elements);
    }
}
