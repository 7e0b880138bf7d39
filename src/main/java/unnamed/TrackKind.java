package unnamed;

/** The kinds of track the viewer picks in the player's menus; the order fixes ordinal(). */
public enum TrackKind {
    AUDIO("Sound"),
    SUBTITLES("Subtitles"),
    VIDEO("Quality");

    public final String label;

    TrackKind(String label) {
        this.label = label;
    }
}
