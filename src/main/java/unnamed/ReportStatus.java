package unnamed;

/**
 * Outcome of sending an app report: SENT, TOO_MANY (the server asked to wait), FAILED, and from
 * PlayerUtils.parseResponse also REFUSED (HTTP 400/403) and BUSY (HTTP 503).
 */
public enum ReportStatus {
    SENT,
    TOO_MANY,
    FAILED,
    REFUSED,
    BUSY
}
