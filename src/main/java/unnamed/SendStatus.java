package unnamed;

/**
 * Where a problem report stands on its screen: not sent yet, being sent, sent, refused for today
 * (too many reports from this device) or failed (no answer).
 */
public enum SendStatus {
    NOT_YET,
    SENDING,
    SENT,
    FAILED,
    TOO_MANY
}
