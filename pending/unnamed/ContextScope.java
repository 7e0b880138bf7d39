package unnamed;

/**
 * Holds one fixed context and returns the same instance on every call.
 */
public final class ContextScope implements CoroutineScope2 {

    public final md0 coroutineContext;


    public ContextScope(md0 context) {
        this.coroutineContext = context;
    }

    @Override // unnamed.CoroutineScope2
    public final md0 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // toString exposes the wrapped context, which helps tell scopes apart in logs.
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
