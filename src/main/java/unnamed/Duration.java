package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Holder of helpers the files call as Duration.x; each part adds the members its files call. */
public final class Duration {
    private Duration() {
    }

    /** A coroutine scope over the given context. */
    public static ContextScope wrap(CoroutineContext context) {
        return new ContextScope(context);
    }
}
