package unnamed;

import kotlin.jvm.functions.Function1;

/** Cancellation handlers handed to a continuation's resume. */
public final class CancelHandlers {
    /** Does nothing when the continuation is cancelled before it resumes. */
    public static final Function1<Throwable, kotlin.Unit> noOp = cause -> kotlin.Unit.INSTANCE;

    private CancelHandlers() {
    }
}
