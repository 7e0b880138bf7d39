package unnamed;

import kotlin.UnsignedKt;

/** The project's holder of unsigned-number helpers (kotlin.UnsignedKt). */
public final class Unsigned {
    private Unsigned() {
    }

    /** The long read as an unsigned 64-bit number. */
    public static double toDouble(long value) {
        return UnsignedKt.ulongToDouble(value);
    }
}
