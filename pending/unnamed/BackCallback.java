package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final Drawable2 callback;

    public BackCallback(Drawable2 drawable) {
        this.callback = drawable;
    }

    /**
     * With a null callback, a back gesture does nothing. The result of run is ignored.
     */
    public final void onBackInvoked() {
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
