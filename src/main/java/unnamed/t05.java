package unnamed;

import android.view.View;

/** The platform accessors (API 28) for the accessibility view tags ViewTagHolder reads. */
public final class t05 {
    private t05() {
    }

    /** The accessibility pane title. */
    public static CharSequence a(View view) {
        return view.getAccessibilityPaneTitle();
    }

    /** Whether the view is an accessibility heading. */
    public static Boolean b(View view) {
        return view.isAccessibilityHeading();
    }

    /** Whether the view is focusable by a screen reader. */
    public static Boolean c(View view) {
        return view.isScreenReaderFocusable();
    }
}
