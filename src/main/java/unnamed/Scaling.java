package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the picture is scaled (PlayerSettings.scaling); label is what the settings show. */
public enum Scaling {
    FIT("Fit"), FILL("Fill"), ZOOM("Zoom");

    public static final EnumEntries<Scaling> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    Scaling(String label) { this.label = label; }
}
