package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Size of tiles and text (PlayerSettings.uiSize); label is what the settings show. */
public enum UiSize {
    SMALL("Small"), MEDIUM("Medium"), LARGE("Large");

    public static final EnumEntries<UiSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    UiSize(String label) { this.label = label; }
}
