package unnamed;

import android.media.AudioFormat;
import android.os.Build;

/** The audio encoding facts PlayerUtils' direct-playback probes need (the platform's AudioFormat constants). */
public final class AudioUtil {
    private AudioUtil() {
    }

    /** Linear PCM: 8, 16, 24 (packed) and 32 bit, and float. */
    public static boolean isKnownEncoding(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || encoding == AudioFormat.ENCODING_PCM_32BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }

    /** The API level whose AudioFormat brought in the encoding; Integer.MAX_VALUE for one the platform does not name. */
    public static int minSdkForEncoding(int encoding) {
        switch (encoding) {
            case 2: case 3: return 1;           // PCM 16 / 8 bit
            case 4: case 5: case 6: return 21;  // PCM float, AC-3, E-AC-3
            case 7: case 8: return 23;          // DTS, DTS-HD
            case 13: return 24;                 // IEC 61937
            case 14: return 25;                 // Dolby TrueHD
            case 9: case 10: case 11: case 12: case 15: case 16: case 17: case 18: return 28; // MP3, AAC kinds, AC-4, E-AC-3 JOC
            case 19: return 29;                 // Dolby MAT
            case 20: return 30;                 // Opus
            case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: return 31; // PCM 24/32, MPEG-H, DTS:X, DRA
            case 29: case 30: return 34;        // DTS-HD MA, DTS:X profile 2
            default: return Integer.MAX_VALUE;
        }
    }

    /** The output channel mask for a channel count, 0 when the platform has none for it. */
    public static int channelMaskForCount(int channels) {
        switch (channels) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10: return Build.VERSION.SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : 0;
            case 12: return Build.VERSION.SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default: return 0;
        }
    }
}
