package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How channel lists are ordered (PlayerSettings.channelSort). */
public enum ChannelSort {
    PROVIDER, AZ;

    public static final EnumEntries<ChannelSort> ENTRIES = EnumEntriesKt.enumEntries(values());
}
