package unnamed;

import kotlin.text.StringsKt;

/** The app's string steps under the name SuspendStepJob and DownloadsScreens call them by (kotlin.text). */
public final class StringOps {
    private StringOps() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
