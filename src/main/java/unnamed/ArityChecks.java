package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's check before a cast to a function type: the value must be a function of that arity. */
public final class ArityChecks {
    private ArityChecks() {
    }

    /** Returns fn, or throws ClassCastException when it is not a function taking arity arguments. */
    public static Object check(int arity, Object fn) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }
}
