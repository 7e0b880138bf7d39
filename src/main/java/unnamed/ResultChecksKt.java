package unnamed;

import kotlin.ResultKt;

/** The app's own holder of result checks; each member is a call of the served function it stands for. */
public final class ResultChecksKt {
    private ResultChecksKt() {}

    /** Throws the exception a failed result carries; any other value passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result as a resumption carries it (the standard library's Result.Failure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
