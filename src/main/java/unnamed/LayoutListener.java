/*
 * On every global layout pass, copies the bottom value of the type 8 insets from the view's root
 * insets into a MutableIntState.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.graphics.Insets;
import androidx.compose.runtime.MutableIntState;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableIntState callback;

    public LayoutListener(View view, MutableIntState state) {
        this.view = view;
        this.callback = state;
    }

    @Override
    public final void onGlobalLayout() {
        int staticValue = ViewInsetsApi.flag;
        InsetsSnapshot insets = RootInsets.getRootInsets(this.view);
        int inset = 0;
        if (insets != null) {
            Insets typeInsets = insets.impl.getInsets(8);
            if (typeInsets != null) {
                inset = typeInsets.bottom;
            }
        }
        // Written on every pass, so when the root insets or that type's insets are missing, the
        // state is reset to 0.
        this.callback.setIntValue(inset);
    }
}
