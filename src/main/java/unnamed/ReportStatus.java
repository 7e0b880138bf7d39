package unnamed;

/**
 * Outcome of sending an app report: SENT, TOO_MANY (the server asked to wait) or FAILED.
 */
public enum ReportStatus {
    SENT,
    TOO_MANY,
    FAILED
}
