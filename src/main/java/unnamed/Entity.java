package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A section of the settings screen (StateDefaults id 21 starts on PLAYLIST; ModelMapper kind 28
 * gives a section's label for the phone tabs; PlaylistUi.isVisible hides some by ordinal).
 * Only PLAYLIST is named by the code; the other sections are added here when their content is.
 * START holds the start rows (start page, "Start with the TV"); its label is theirs (plainest form; not told).
 * PARENTAL holds the parental lock's row (SettingsSections kind 1) and, while the lock is on, its rows (ParentalSettings); its label is that row's title (plainest form; not told).
 */
public enum Entity {
    PLAYLIST("Playlist"), START("Start"), PARENTAL("Parental lock");

    public static final EnumEntries<Entity> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    Entity(String label) { this.label = label; }
}
