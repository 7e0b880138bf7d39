/*
 * Holds two static singletons created once at class load: a composition local built through
 * ThemeLocals from a StateDefaults made with 16, and a SharedPool.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThreadPools {

    public static final ProvidableCompositionLocal ioDispatcher;

    public static final SharedPool objectPool;

    static {
        StateDefaults state = new StateDefaults((byte) 16);
        ProvidableCompositionLocal key = ThemeLocals.local(state, (byte) 1);
        ioDispatcher = key;
        objectPool = new SharedPool();
    }
}
