/*
 * Tracks vsync timing of the default display for video frame release. startTracking listens for
 * display changes, arms a frame callback and computes the refresh period in nanoseconds;
 * stopTracking undoes each of these. doFrame records the frame time and re-arms itself every 500
 * ms. A change to display 0 re-arms the callback and recomputes the period, and all state lives in
 * DisplayHelper fields.
 */
package unnamed;

import androidx.media3.common.C;
import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class VsyncFrameClock extends DisplayHelper implements Choreographer.FrameCallback {
    @Override
    public final void startTracking() {
        this.displayManager.registerDisplayListener(this, Constants.createHandlerForCurrentLooper(null));
        // Remove before posting, so at most one callback for this object is pending.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        long refreshDurationNs;
        if (display != null) {
            // Period is 1e9 divided by the refresh rate. At 60 Hz that is 16,666,666 ns, since the
            // cast truncates.
            refreshDurationNs = (long) (1.0E9d / display.getRefreshRate());
        } else {
            AppHelpers.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display available the period is unknown and stored as TIME_UNSET.
            refreshDurationNs = C.TIME_UNSET;
        }
        this.vsyncDurationNs = refreshDurationNs;
    }

    @Override
    public final void stopTracking() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        // Both the last frame time and the period go back to TIME_UNSET once tracking stops.
        this.vsyncSampleTimeNs = C.TIME_UNSET;
        this.vsyncDurationNs = C.TIME_UNSET;
    }

    @Override
    public final void doFrame(long j) {
        this.vsyncSampleTimeNs = j;
        this.choreographer.removeFrameCallback(this);
        // The delay is in milliseconds, so the frame time is sampled again about half a second
        // later.
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only display 0, the default display, is acted on; changes to other displays are ignored.
        if (i == 0) {
            this.choreographer.removeFrameCallback(this);
            this.choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            long refreshDurationNs;
            if (display != null) {
                refreshDurationNs = (long) (1.0E9d / display.getRefreshRate());
            } else {
                AppHelpers.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                refreshDurationNs = C.TIME_UNSET;
            }
            this.vsyncDurationNs = refreshDurationNs;
        }
    }

    public VsyncFrameClock(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}
