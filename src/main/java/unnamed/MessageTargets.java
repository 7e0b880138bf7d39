package unnamed;

import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;

/*
 * What MessageRunnable's small cases act on, each with only the members those cases use. Nothing in
 * the app posts those cases yet (only 5, 14 and 15 are built), so none of them has an implementer.
 */

/** Case 0: a text toolbar holding its floating action mode, finished when the toolbar hides. */
abstract class ActionModeOwner {
    public ActionMode actionMode;
}

/** Case 1: a count of holders, released when the last lets go; a let-go too many is kept as failure. */
abstract class RefCounter {
    public final Object lock = new Object();
    public boolean closed;
    public long count;
    public Throwable failure;

    public abstract void release();
}

/** Case 3: something brought up to date on the message's thread. */
interface UpdateTask {
    void update();
}

/** Case 4: a dispatcher bound to one thread; it hands an event on only from that thread. */
abstract class ThreadBoundDispatcher {
    public Thread thread;

    public abstract void dispatch(int target, EventCallback event);
}

/** Case 7: a session refreshed after five idle minutes. */
abstract class IdleWatcher {
    public long idleMillis;
    public RefreshTarget session;
}

/** Cases 7 and 13: something refreshed. */
interface RefreshTarget {
    void refresh();
}

/** Case 17: a count of pending posts, one taken off per message. */
abstract class PendingCounter {
    public int pendingCount;
}

/** Case 18: a flag raised once the message runs. */
abstract class DeferredFlag {
    public boolean ready;
}

/** Case 22: something drawn again on each frame. */
interface FrameUpdater {
    void onFrame();
}

/** The default case: a vsync callback that posts itself again to its choreographer. */
abstract class VsyncListener implements Choreographer.VsyncCallback {
    public Choreographer choreographer;
}

/** Case 10's error log. */
final class PlayerLog {
    private PlayerLog() {
    }

    static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

/** Case 8: tells its listener that something changed. */
abstract class ChangeNotifier {
    public ChangeListener listener;

    interface ChangeListener {
        void onChanged();
    }
}
