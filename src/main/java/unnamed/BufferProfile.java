package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How much the player buffers ahead (PlayerSettings.bufferSize). */
public enum BufferProfile {
    NORMAL, LARGE;

    public static final EnumEntries<BufferProfile> ENTRIES = EnumEntriesKt.enumEntries(values());
}
