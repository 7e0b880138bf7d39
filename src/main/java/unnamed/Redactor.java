package unnamed;

/**
 * The patterns that take private data out of texts sent in reports (crash reports, player
 * reports): links (stream URLs carry the provider login), login values, network addresses and
 * e-mail addresses. Applied in that order by CrashReports.redact.
 */
public final class Redactor {
    public static final RedactorDefaults defaults = new RedactorDefaults();
    public static final RedactPattern linkPattern = new RedactPattern("(?i)\\b(?:https?|rtmps?|rtsp|udp|rtp|ftp)://\\S+");
    public static final RedactPattern hiddenPattern =
            new RedactPattern("(?i)(?<=\\b(?:username|password|user|pass|pwd|token|pin)[=:]\\s?)[^&\\s,;]+");
    public static final RedactPattern addressPattern = new RedactPattern("\\b(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d{1,5})?\\b");
    public static final RedactPattern extraPattern = new RedactPattern("[\\w.+-]+@[\\w-]+(?:\\.[\\w-]+)+");

    private Redactor() {
    }
}
