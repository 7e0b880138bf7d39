package unnamed;

import androidx.media3.common.C;
import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * VsyncFrameClock's base: the choreographer and display manager it samples with, the last vsync
 * time and the frame duration it keeps (both Long.MIN_VALUE + 1 when unknown), and its start and
 * stop. Only the members it uses; displays added or removed change nothing (plainest form; not
 * told).
 */
public abstract class DisplayHelper implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public long vsyncSampleTimeNs = C.TIME_UNSET;
    public long vsyncDurationNs = C.TIME_UNSET;

    public DisplayHelper(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
