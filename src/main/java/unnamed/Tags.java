package unnamed;

import kotlin.text.Regex;
import okhttp3.MediaType;

/** The problem report's body type and the form an e-mail address must have to be sent with it (PlayerUtils.buildFeedbackRequest). */
public final class Tags {
    private Tags() {
    }

    public static final MediaType JSON_TYPE = PlayerReporter.jsonMediaType;

    /** One @, something on either side, no spaces, a dot in the domain. */
    public static final Regex EMAIL_PATTERN = new Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
}
