package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One row of the player's options menu (PlayerOverlayKt.sleepTimerItem, buildTrackOptions): its title,
 * the value shown beside it, what a click does, and whether it is the row in use. mask is the
 * defaults mask of the lowered call (8: selected left at false).
 */
public final class SettingsRow {
    public final String title;
    public final String value;
    public final Function0 onClick;
    public final boolean selected;

    public SettingsRow(String title, String value, Function0 onClick, boolean selected, int mask) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.selected = (mask & 8) == 0 && selected;
    }
}
