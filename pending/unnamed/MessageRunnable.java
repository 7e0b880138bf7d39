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

/**
 * A single Runnable that branches on messageType. The payload is cast to the type each tag
 * expects, so a mismatched payload throws ClassCastException.
 */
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
                RefCounter counter = (RefCounter) obj;
                synchronized (counter.lock) {
                    if (!counter.closed) {
                        // The decrement is skipped once the counter is closed. Reaching zero
                        // releases it. Going below zero stores an IllegalStateException instead of
                        // throwing it.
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
            case 2:
                StateChangeRequest request = (StateChangeRequest) obj;
                if (request.condition.met) {
                    request.host.target.setState(3, false);
                    break;
                }
                break;
            case 3:
                ((UpdateTask) obj).update();
                break;
            case 4:
                ThreadBoundDispatcher dispatcher = (ThreadBoundDispatcher) obj;
                // Does nothing unless running on the dispatcher's own thread.
                if (Thread.currentThread() == dispatcher.thread) {
                    dispatcher.dispatch(-1, new EventCallback((byte) 5));
                    break;
                }
                break;
            case 5:
                DrawFrameExecutor drawFrameExecutor = (DrawFrameExecutor) obj;
                Runnable runnable = drawFrameExecutor.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    // pendingAction is cleared only after it runs. If it throws, it stays set.
                    drawFrameExecutor.pendingAction = null;
                    break;
                }
                break;
            case 6:
                DeferredRelease.perform((DeferredRelease) obj);
                break;
            case 7:
                IdleWatcher watcher = (IdleWatcher) obj;
                // Refreshes the session after 300000 ms (five minutes) idle, then restarts the
                // idle count.
                if (watcher.idleMillis >= 300000) {
                    watcher.session.refresh();
                    watcher.idleMillis = 0L;
                    break;
                }
                break;
            case 8:
                ((ChangeNotifier) obj).listener.onChanged();
                break;
            case 9:
                EventDispatcher eventDispatcher = ((ValueType) obj).events;
                eventDispatcher.sendEvent(eventDispatcher.currentEventTime(), 1034, new EventCallback((byte) 24));
                break;
            case 10:
                PlayerSettings playerSettings = (PlayerSettings) obj;
                try {
                    // acquires the message's monitor before delivering it
                    synchronized (playerSettings) {
                    }
                    try {
                        playerSettings.target.handleMessage(playerSettings.type, playerSettings.payload);
                    } finally {
                        // The message is marked processed even when handleMessage throws.
                        playerSettings.markProcessed(true);
                    }
                    break;
                } catch (PlayerFailureException e) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // The checked failure is logged and then rethrown unchecked.
                    throw new RuntimeException(e);
                }
            case 11:
                Runnable runnable2 = (Runnable) obj;
                // Priority 10 is Android's background priority. It is set on the current thread
                // and is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                runnable2.run();
                break;
            case 12:
                for (FilmDataSource filmDataSource : (List<FilmDataSource>) obj) {
                    ReentrantLock reentrantLock = filmDataSource.lock;
                    // tryLock means sources that are currently locked are skipped, not waited on.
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
                // Four separate runInTransaction calls are made, in this fixed order, rather than
                // one combined call.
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
            case 16:
                StorageTask task = ((StorageManager) obj).pendingTask;
                if (task != null) {
                    task.execute();
                    break;
                }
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
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                break;
            case 21:
                SurfaceViewTarget surfaceViewTarget = (SurfaceViewTarget) obj;
                Surface surface = surfaceViewTarget.surface;
                if (surface != null) {
                    // Listeners are given a null surface before the texture and surface are
                    // released.
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) surfaceViewTarget.listeners) {
                        listener.owner.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceViewTarget.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceViewTarget.surfaceTexture = null;
                surfaceViewTarget.surface = null;
                break;
            case 22:
                ((FrameUpdater) obj).onFrame();
                break;
            case 23:
                ImeCommandRunner runner = (ImeCommandRunner) obj;
                ExoLoader exoLoader = runner.host;
                // pendingTask is reset before the focus check, so it is cleared even when the
                // commands are dropped.
                runner.pendingTask = null;
                NodeList nodeList = runner.commands;
                View inputView = runner.view;
                // another text editor holds focus: drop the queued commands
                if (!inputView.isFocused()) {
                    View focused = inputView.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        nodeList.clear();
                        return;
                    }
                }
                Object[] items = nodeList.content;
                int size = nodeList.size;
                Boolean inputActive = null;
                Boolean keyboardVisible = null;
                // Folds the queued commands in order. Ordinal 0 starts input and shows the
                // keyboard. Ordinal 1 stops input and hides it. Ordinals 2 and 3 set only keyboard
                // visibility, and are ignored once input was stopped earlier in the batch.
                for (int i = 0; i < size; i++) {
                    ImeCommand command = (ImeCommand) items[i];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                // For an unexpected ordinal, the method returns before the list is
                                // cleared.
                                ErrorLog.unreachable();
                                return;
                            } else if (!MediaDownloadUi.equalsNullSafe(inputActive, Boolean.FALSE)) {
                                keyboardVisible = Boolean.valueOf(command == ImeCommand.ShowKeyboard);
                            }
                        } else {
                            keyboardVisible = Boolean.FALSE;
                            inputActive = keyboardVisible;
                        }
                    } else {
                        keyboardVisible = Boolean.TRUE;
                        inputActive = keyboardVisible;
                    }
                }
                nodeList.clear();
                // A start restarts input before the keyboard is shown or hidden. A stop restarts
                // it after.
                if (MediaDownloadUi.equalsNullSafe(inputActive, Boolean.TRUE)) {
                    ((InputMethodManager) ((x42) exoLoader.inputMethodManager).getValue()).restartInput((View) exoLoader.view);
                }
                if (keyboardVisible != null) {
                    GlDelegate glDelegate = (GlDelegate) exoLoader.controller;
                    if (keyboardVisible.booleanValue()) {
                        ((GlDelegate) glDelegate.delegate).show();
                    } else {
                        ((GlDelegate) glDelegate.delegate).hide();
                    }
                }
                if (MediaDownloadUi.equalsNullSafe(inputActive, Boolean.FALSE)) {
                    ((InputMethodManager) ((x42) exoLoader.inputMethodManager).getValue()).restartInput((View) exoLoader.view);
                }
                break;
            // Every tag outside 0 to 23 posts a vsync callback.
            default:
                VsyncListener vsyncListener = (VsyncListener) obj;
                vsyncListener.choreographer.postVsyncCallback(vsyncListener);
                break;
        }
    }

    /**
     * The int argument is ignored.
     */
    public MessageRunnable(ValueType valueType, int i) {
        this.messageType = (byte) 9;
        this.payload = valueType;
    }

    /**
     * The ValueType argument is ignored; only the settings are kept.
     */
    public MessageRunnable(ValueType valueType, PlayerSettings playerSettings) {
        this.messageType = (byte) 10;
        this.payload = playerSettings;
    }
}
