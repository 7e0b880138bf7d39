/*
 * Packs many small deferred actions into one Runnable. The byte tag chosen at construction selects
 * a switch branch, and the payload is cast to the type that branch expects. A tag paired with the
 * wrong payload type fails with ClassCastException when run. Tags without a case of their own,
 * such as 2, 6 or 23, fall to the default branch, which treats the payload as a vsync listener and
 * reposts it.
 */
package unnamed;
import androidx.room.RoomDatabase;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.view.ActionMode;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class MessageRunnable implements Runnable {
    public final byte messageType;
    public final Object payload;

    public MessageRunnable(Object obj, byte b) {
        this.messageType = b;
        this.payload = obj;
    }

    @Override
    public final void run() {
        byte b = this.messageType;
        Object obj = this.payload;
        switch (b) {
            case 0:
                ActionMode actionMode = ((ActionModeOwner) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    break;
                }
                break;
            case 1:
                // Decrements a shared counter under its lock and does nothing once the counter is
                // closed. Reaching exactly zero releases it, while going below zero stores an
                // IllegalStateException as its failure instead. The inner synchronized re-enters a
                // monitor this thread already holds, so it cannot block.
                RefCounter counter = (RefCounter) obj;
                synchronized (counter.lock) {
                    if (!counter.closed) {
                        long j = counter.count - 1;
                        counter.count = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (counter.lock) {
                                    counter.failure = illegalStateException;
                                }
                            } else {
                                counter.release();
                            }
                        }
                    }
                }
                return;
            case 3:
                ((UpdateTask) obj).update();
                break;
            case 4:
                ThreadBoundDispatcher dispatcher = (ThreadBoundDispatcher) obj;
                // Dispatches only on the dispatcher's own thread. On any other thread the message
                // is dropped.
                if (Thread.currentThread() == dispatcher.thread) {
                    dispatcher.dispatch(-1, new EventCallback((byte) 5));
                    break;
                }
                break;
            case 5:
                DrawFrameExecutor drawFrameExecutor = (DrawFrameExecutor) obj;
                Runnable runnable = drawFrameExecutor.pendingAction;
                if (runnable != null) {
                    // The action is cleared only after it runs, so if run throws, it stays set.
                    runnable.run();
                    drawFrameExecutor.pendingAction = null;
                    break;
                }
                break;
            case 7:
                IdleWatcher watcher = (IdleWatcher) obj;
                // Refreshes once the idle count reaches 300000, then restarts the count from zero.
                if (watcher.idleMillis >= 300000) {
                    watcher.session.refresh();
                    watcher.idleMillis = 0L;
                    break;
                }
                break;
            case 8:
                ((ChangeNotifier) obj).listener.onChanged();
                break;
            case 11:
                Runnable runnable2 = (Runnable) obj;
                // The priority change applies to the calling thread and is not restored after the
                // runnable returns.
                android.os.Process.setThreadPriority(10);
                runnable2.run();
                break;
            case 12:
                for (FilmDataSource filmDataSource : (List<FilmDataSource>) obj) {
                    ReentrantLock reentrantLock = filmDataSource.lock;
                    // tryLock skips a source whose lock is busy instead of waiting for it. The
                    // finally block releases the lock even if rest throws.
                    if (reentrantLock.tryLock()) {
                        try {
                            filmDataSource.rest();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                }
                break;
            case 13:
                ((RefreshTarget) obj).refresh();
                break;
            case 14:
                SyncManager syncManager = (SyncManager) obj;
                // Makes four separate transaction calls on the same driver in a fixed order, each
                // with its own operation object built from a byte tag.
                ComposeUtils.runInTransaction(syncManager.dao.driver, false, true, new DatabaseOperation((byte) 7));
                MediaRepository xtreamDatabaseQueries = syncManager.dao;
                ComposeUtils.runInTransaction(xtreamDatabaseQueries.driver, false, true, new DatabaseOperation((byte) 27));
                RoomDatabase repository = xtreamDatabaseQueries.driver;
                ComposeUtils.runInTransaction(repository, false, true, new DatabaseOperation((byte) 28));
                ComposeUtils.runInTransaction(repository, false, true, new DbQueryMapper((byte) 3));
                break;
            case 15:
                ((JoinTask) obj).complete();
                break;
            case 17:
                ((PendingCounter) obj).pendingCount--;
                break;
            case 18:
                ((DeferredFlag) obj).ready = true;
                break;
            case 19:
                ((HandlerThread) obj).quit();
                break;
            case 20:
                View view = (View) obj;
                // Looks up the input method service by its string name and asks it to show the
                // keyboard for this view, with no flags.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                break;
            case 22:
                ((FrameUpdater) obj).onFrame();
                break;
            default:
                VsyncListener vsyncListener = (VsyncListener) obj;
                vsyncListener.choreographer.postVsyncCallback(vsyncListener);
                break;
        }
    }
}
