package unnamed;

import android.view.inputmethod.InputConnection;

/** The platform input connection an InputTarget creates for an editor (InputConnectionHolder wraps it). */
public interface PlatformInputConnection extends InputConnection {
}
