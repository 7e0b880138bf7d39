package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackCallback(Function0 drawable) {
        this.callback = drawable;
    }

    /**
     * With a null callback, a back gesture does nothing. The result of invoke is ignored.
     */
    public final void onBackInvoked() {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
