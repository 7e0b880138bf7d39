package unnamed;

import android.view.View;

/** The platform accessor (API 30) for the state description tag ViewTagHolder reads. */
public final class u05 {
    private u05() {
    }

    public static CharSequence a(View view) {
        return view.getStateDescription();
    }
}
