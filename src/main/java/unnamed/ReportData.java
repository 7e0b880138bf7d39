package unnamed;

/**
 * A problem report as the app sends it (PlayerUtils.buildFeedbackRequest, SuspendTask's "App
 * report" POST): the kind of problem, the user's note and e-mail, and the app, device, what was
 * playing and the playback state at the time.
 */
public final class ReportData {
    public final String kind;
    public final String note;
    public final String email;
    public final String app;
    public final String device;
    public final String playing;
    public final String playback;

    public ReportData(String kind, String note, String email, String app, String device, String playing, String playback) {
        this.kind = kind;
        this.note = note;
        this.email = email;
        this.app = app;
        this.device = device;
        this.playing = playing;
        this.playback = playback;
    }
}
