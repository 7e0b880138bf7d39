package unnamed;

import android.view.View;

/** The platform accessors (API 28) for the accessibility view tags ViewTagHolder reads. */
public final class ViewApi28 {
    private ViewApi28() {
    }

    /** The accessibility pane title. */
    public static CharSequence getAccessibilityPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    /** Whether the view is an accessibility heading. */
    public static Boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    /** Whether the view is focusable by a screen reader. */
    public static Boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }
}
