package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which decoder plays (PlayerSettings.decoder); ordinals 0 and 1 both use the device's decoders. */
public enum DecoderChoice {
    AUTO("This device"), DEVICE("This device"), SOFTWARE("Software"), FFMPEG("FFmpeg");

    /** What the settings show (the first commit's decoder labels, MediaUtils2.decoderLabel). */
    public final String label;

    DecoderChoice(String label) { this.label = label; }

    public static final EnumEntries<DecoderChoice> ENTRIES = EnumEntriesKt.enumEntries(values());
}
