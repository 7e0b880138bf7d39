package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs on every global layout and reports an inset to the callback, even if it did not change.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final g33 callback;

    public LayoutListener(View view, g33 state) {
        this.view = view;
        this.callback = state;
    }

    @Override
    public final void onGlobalLayout() {
        int staticValue = w05.a;
        x65 insets = s05.a(this.view);
        // Stays 0 when the view has no insets or type 8 gives none.
        int inset = 0;
        if (insets != null) {
            qw1 typeInsets = insets.a.i(8);
            if (typeInsets != null) {
                inset = typeInsets.d;
            }
        }
        this.callback.i(inset);
    }
}
