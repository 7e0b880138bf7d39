package unnamed;

/**
 * The sample helpers MediaUtils2's PCM conversion reads (media3's Util, which the app does not
 * ship): i(value, min, max) clamps a float sample; a is the log tag its class carries.
 */
public final class AudioMath {
    public static final String a = "Util";

    private AudioMath() {
    }

    public static float i(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
