// Stand-in for media3's device summary used in its log lines (the media engine is a device here,
// see ExoPlayerAdapter).
package unnamed;

import android.os.Build;

public final class DeviceInfo {
    public static final String SUMMARY = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
