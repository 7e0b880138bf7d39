/*
 * CoroutineScope that holds the context it was built with, returns it unchanged, and shows it in
 * toString.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
public final class ContextScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;


    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override // unnamed.CoroutineScope2
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // Output has the form CoroutineScope(coroutineContext=...) with the context's own toString
        // inside.
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
