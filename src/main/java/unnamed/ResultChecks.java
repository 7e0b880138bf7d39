package unnamed;

import kotlin.ResultKt;

/** The app's result check as the hand-written coroutine steps call it (SuspendStepJob): the served kotlin.ResultKt. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception a failed result carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
