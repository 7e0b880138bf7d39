// Stand-in for androidx.media3.common.C (the media engine is a device here, see ExoPlayer):
// the constants the app's code reads.
package androidx.media3.common;

public final class C {
    /** A time or duration that is not known (the value the app's comments name: -9223372036854775807). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
