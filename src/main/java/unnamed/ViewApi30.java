package unnamed;

import android.view.View;

/** The platform accessor (API 30) for the state description tag ViewTagHolder reads. */
public final class ViewApi30 {
    private ViewApi30() {
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
