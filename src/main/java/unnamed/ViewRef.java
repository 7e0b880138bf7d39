package unnamed;

import android.view.View;

/** Holds the view whose input method service SwitchTask2 case 13 looks up. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
