package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The view a text toolbar starts its floating action mode on, and the mode it started
 * (BackgroundTask case 0 sets it; null while none is shown).
 */
public final class PhoneScreenState {
    public final View view;
    public ActionMode actionMode;

    public PhoneScreenState(View view) {
        this.view = view;
    }
}
