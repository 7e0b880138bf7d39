package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A section of the settings screen (StateDefaults id 21 starts on PLAYLIST; ModelMapper kind 28
 * gives a section's label for the phone tabs; PlaylistUi.isVisible hides some by ordinal).
 * Only PLAYLIST is named by the code; the other sections are added here when their content is.
 * START holds the start rows (start page, "Start with the TV"); its label is theirs (plainest form; not told).
 * LOOK's label is told (ChannelListKt: "Turn on Suggestions in Settings, under Look"); PLAYER holds the player's rows, its
 * label theirs (plainest form; not told).
 * PREMIUM holds the Premium row (ComposableLambda kind 5); its label is the row's last word (plainest form; not told).
 * EXTENSION (ordinal 6) is the hub extension's, shown while it is available; the code holds no row of it, so none is
 * drawn; its label is its name (plainest form; not told). UPDATES (ordinal 7, shown while the updater is enabled) holds
 * the app update row (UpdateChannelContent type 1). HIDDEN (ordinal 8) is never shown (isVisible) and holds nothing.
 * DATA's and DEVICE's labels are told (FavouritesLambda: "in Settings, Data"; DeviceLimitContent: "Settings, This
 * device, ...").
 * PARENTAL holds the parental lock's row (SettingsSections kind 1) and, while the lock is on, its rows (ParentalSettings); its label is that row's title (plainest form; not told).
 */
public enum Entity {
    PLAYLIST("Playlist"), START("Start"), PARENTAL("Parental lock"), LOOK("Look"), PLAYER("Player"), PREMIUM("Premium"), EXTENSION("Extension"), UPDATES("Updates"), HIDDEN(""),
    DATA("Data"), DEVICE("This device");

    public static final EnumEntries<Entity> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    Entity(String label) { this.label = label; }
}
