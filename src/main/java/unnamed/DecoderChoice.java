package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which decoder plays (PlayerSettings.decoder); ordinals 0 and 1 both use the device's decoders. */
public enum DecoderChoice {
    AUTO, DEVICE, SOFTWARE, FFMPEG;

    public static final EnumEntries<DecoderChoice> ENTRIES = EnumEntriesKt.enumEntries(values());
}
