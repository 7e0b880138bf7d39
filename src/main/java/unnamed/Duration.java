package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Holder of helpers the files call as Duration.x; each part adds the members its files call. */
public final class Duration {
    private Duration() {
    }

    /** A restart's changed bits (FlowRunner.updateChangedFlags), as the list restart blocks (ListCallAdapter) call it. */
    public static int fromInt(int flags) {
        return FlowRunner.updateChangedFlags(flags);
    }

    /** The same changed bits, as ModifierNode (the live player overlay's restart block) calls it. */
    public static int changedFlags(int flags) {
        return FlowRunner.updateChangedFlags(flags);
    }

    /** A coroutine scope over the given context. */
    public static ContextScope wrap(CoroutineContext context) {
        return new ContextScope(context);
    }
}
