package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Whose clock catch-up times follow (PlayerSettings.catchupClock); label is what the settings show. */
public enum CatchupClock {
    PROVIDER("Provider"), DEVICE("This device");

    public static final EnumEntries<CatchupClock> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    CatchupClock(String label) { this.label = label; }
}
