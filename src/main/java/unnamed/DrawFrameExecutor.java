/*
 * Runs one action on the activity's next drawn frame by registering itself as an OnDrawListener on
 * the decor view and forcing a redraw. execute stores the action and invalidates the decor view.
 * onDraw runs the stored action and unhooks the listener once the activity's fully-drawn report is
 * in, or on an idle frame after the deadline. drawn tracks whether the listener is attached, and
 * run() is the detaching step, which is posted so that removal happens after the current draw.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import tv.marquee.player.MainActivity;

public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final MainActivity activity;
    /**
     * Uptime in milliseconds ten seconds after construction; a draw with no pending action after
     * this point detaches the listener.
     */
    public final long deadline;
    public boolean drawn;
    public Runnable pendingAction;

    public DrawFrameExecutor(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    /**
     * Attaches at most once until onDraw clears drawn again.
     */
    public final void registerDrawListener(View decorView) {
        if (this.drawn) {
            return;
        }
        this.drawn = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // A later call replaces an action that has not run yet.
        this.pendingAction = runnable;
        View mDecorView = this.activity.getWindow().getDecorView();
        mDecorView.getClass();
        if (this.drawn) {
            // invalidate() is called directly only on the main thread; other threads use
            // postInvalidate().
            if (MediaDownloadUi.equalsNullSafe(Looper.myLooper(), Looper.getMainLooper())) {
                mDecorView.invalidate();
                return;
            } else {
                mDecorView.postInvalidate();
                return;
            }
        }
        mDecorView.postOnAnimation(new MessageRunnable(this, (byte) 5));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        MainActivity mainActivity = this.activity;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so each stored action runs on one frame only.
            this.pendingAction = null;
            if (((DrawnReporter) mainActivity.fullyDrawnReporter.getValue()).isReported()) {
                this.drawn = false;
                mainActivity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawn = false;
            mainActivity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
