package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How movie and series lists are ordered (PlayerSettings.movieSort, seriesSort). */
public enum SortOrder {
    PROVIDER, NEWEST;

    public static final EnumEntries<SortOrder> ENTRIES = EnumEntriesKt.enumEntries(values());
}
