/*
 * Keeps a back-invoked Runnable and a scope built lazily through a DerivedState whose factory is
 * given this holder. getScope casts the derived value to ScopeHolder and returns its scope, and
 * registerCallbacks adds two dispatcher registrations to that scope.
 */
package unnamed;

import androidx.compose.runtime.DerivedState;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHolder {
    public final Runnable onBackInvoked;
    public final DerivedState lazyScope;

    public BackCallbackHolder(Runnable runnable) {
        this.onBackInvoked = runnable;
        SwitchTask2 factory = new SwitchTask2(this, (byte) 28);
        lazyScope = new DerivedState(factory);
    }

    public final HttpSourceFactory getScope() {
        return ((ScopeHolder) lazyScope.getValue()).scope;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getScope().register(new CallbackRegistration(onBackInvokedDispatcher, 0), 1);
        getScope().register(new CallbackRegistration(onBackInvokedDispatcher, 1000000), 0);
    }
}
