/*
 * Holds a shared java.util.logging logger and reports whether an AssertionError comes from a
 * failed getsockname call; that requires both a cause and a message containing that text.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggingUtil {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public static final Logger getLogger() {
        return LOGGER;
    }

    public static final boolean isGetsocknameError(AssertionError assertionError) {
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null && JsonUtils.contains(message, "getsockname failed", false);
    }
}
