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
 * MessageRunnable's kinds that nothing in the app builds, moved here with their lines: 2 (a state
 * change request), 6 (a deferred release), 9 and 10 (the player's analytics event and message
 * delivery, with their constructors), 16 (a storage task), 21 (a surface release), 23 (queued IME
 * commands).
 */
public final class MessageRunnableCases implements Runnable {
    public final byte messageType;
    public final Object payload;

    public MessageRunnableCases(Object obj, byte b) {
        this.messageType = b;
        this.payload = obj;
    }

    @Override
    public final void run() {
        byte b = this.messageType;
        Object obj = this.payload;
        switch (b) {
            case 2:
                StateChangeRequest request = (StateChangeRequest) obj;
                if (request.condition.met) {
                    request.host.target.setState(3, false);
                    break;
                }
                break;
            case 6:
                DeferredRelease.perform((DeferredRelease) obj);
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
            case 16:
                StorageTask task = ((StorageManager) obj).pendingTask;
                if (task != null) {
                    task.execute();
                    break;
                }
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
            default:
                break;
        }
    }

    /**
     * The int argument is ignored.
     */
    public MessageRunnableCases(ValueType valueType, int i) {
        this.messageType = (byte) 9;
        this.payload = valueType;
    }

    /**
     * The ValueType argument is ignored; only the settings are kept.
     */
    public MessageRunnableCases(ValueType valueType, PlayerSettings playerSettings) {
        this.messageType = (byte) 10;
        this.payload = playerSettings;
    }
}
