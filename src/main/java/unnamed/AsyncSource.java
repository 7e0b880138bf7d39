/*
 * Declares a source that exposes a coroutine context and accepts submitted objects.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface AsyncSource {
    CoroutineContext getOutput();

    void submit(Object obj);
}
