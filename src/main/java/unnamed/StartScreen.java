package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What the app opens on (PlayerSettings.openOn); the ordinal is the start mode MainActivity reads: 0-3 a Home tab, 4 the last channel, 5 the chosen start channel. */
public enum StartScreen {
    HOME, CHANNELS, MOVIES, SERIES, LAST_CHANNEL, CHOSEN_CHANNEL;

    public static final EnumEntries<StartScreen> ENTRIES = EnumEntriesKt.enumEntries(values());
}
