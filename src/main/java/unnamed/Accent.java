package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Accent colour choice (PlayerSettings.accent); name is what the settings show. */
public enum Accent {
    CHERRY;

    public static final EnumEntries<Accent> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The constant's name with only its first letter in capitals. */
    public final String name = name().charAt(0) + name().substring(1).toLowerCase(java.util.Locale.ROOT);
}
