package unnamed;

import android.util.Log;

/** Log helpers: a warning that ends with a number (the media readers'). Other callers add theirs. */
public final class Logs {
    private Logs() {
    }

    public static void warnCode(int code, String message, String tag) {
        Log.w(tag, message + code);
    }

    /** A runtime error of the composition copies (ProvidedValue): throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
