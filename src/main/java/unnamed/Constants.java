package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.ranges.RangesKt;

/** The app's own holder of shared helpers; each member is a call of the served function it stands for. */
public final class Constants {
    private Constants() {}

    /** The bundle key of a field number: the number written in radix 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** A handler on the calling thread's looper, with the given callback (null for none). */
    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        return new Handler(Looper.myLooper(), callback);
    }

    /** keyFor under the name PositionInfo's static block calls it by. */
    public static String defineKey(int field) {
        return keyFor(field);
    }

    /**
     * The index of the last element of the ascending array below value (at or below it when
     * inclusive; the first of equal elements then), never below 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    /** The value limited to [min, max]. */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
