package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** The standard library's Result helpers as the hand-written state machines call them on a raw result. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
