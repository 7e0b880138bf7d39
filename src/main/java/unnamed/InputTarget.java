package unnamed;

import android.view.inputmethod.EditorInfo;

/** What an InputConnectionHolder edits (LambdaFunction case 1): it creates the platform connection for an editor. */
public interface InputTarget {
    PlatformInputConnection create(EditorInfo outAttrs);
}
