package unnamed;

/**
 * One row of the player's picture-info panel (MediaUtils2): a label, its value text and, for the
 * picture row, the resolution class shown as a chip beside it (null elsewhere).
 */
public final class StatRow {
    public final String a;
    public final String b;
    public final VideoResolution c;

    public StatRow(String label, String value, VideoResolution badge) {
        this.a = label;
        this.b = value;
        this.c = badge;
    }
}
