/*
 * Hides and shows the soft keyboard through the view's WindowInsetsController when both the view
 * and its controller exist, and otherwise uses GlDelegate's own handling. hideKeyboard calls super
 * only when there is no controller. showKeyboard always calls super after asking the controller to
 * show the IME.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController extends GlDelegate {
    /**
     * Null until assigned; with no view, both methods act only through the superclass.
     */
    public View view;

    public KeyboardController(Object obj, byte b) {
        super(obj, b);
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.view;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            // The flag is read right after the listener is registered. InputMethodManager is
            // therefore asked to hide the window's input only if the listener has not set the flag
            // by then. The listener is removed before the insets-level hide.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsChangeListener listener = new InsetsChangeListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void showKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.view;
        // Below API 33, the input method manager's isActive is queried before the controller shows
        // the IME.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showKeyboard();
    }
}
