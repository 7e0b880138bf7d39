package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The project's holder for equality; each member is a one-line call of the served function. */
public final class ObjUtil {
    private ObjUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
