package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The app's own holder of small core helpers; each member is a call of the served function it stands for. */
public final class CoreUtils {
    private CoreUtils() {}

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
