/*
 * Runs one of three deferred actions on a stored target object and integer, with the action chosen
 * by a tag byte. Tag 0 passes the integer to an IntConsumer. Tag 1 posts an index event through a
 * player's removal listener, which must happen on that listener's looper, and then finishes that
 * index. Any other tag delivers a TRUE result for a request code held in a LaunchRegistry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class TaskRunner2 implements Runnable {
    public final byte $ignoredTag;
    public final Object emitter;
    public final int index;

    public TaskRunner2(Object obj, int i, byte b) {
        this.$ignoredTag = b;
        this.emitter = obj;
        this.index = i;
    }

    /**
     * The window bounds are not used, and the tag is fixed at 2, which selects the registry
     * branch.
     */
    public TaskRunner2(LaunchRegistry registry, int i, WindowBounds windowBounds) {
        this.$ignoredTag = (byte) 2;
        this.emitter = registry;
        this.index = i;
    }

    @Override
    public final void run() {
        byte b = this.$ignoredTag;
        int i = this.index;
        Object obj = this.emitter;
        switch (b) {
            case 0:
                ((IntConsumer) obj).accept(i);
                return;
            case 1:
                PlayerBridge bridge = (PlayerBridge) obj;
                SurfaceListener surfaceListener = bridge.surfaceListener;
                String str = Constants.TAG;
                RemovalListener removalListener = surfaceListener.player.removalListener;
                IndexEvent event = new IndexEvent(i);
                removalListener.getClass();
                // This must run on the looper of the message pool's handler; checkState fails on
                // any other thread before anything is posted.
                Assertions.checkState(Looper.myLooper() == ((MessagePool) removalListener.messagePool).handler.getLooper());
                removalListener.pendingCount++;
                removalListener.post(new TranslationRunnable(removalListener, event, (byte) 5));
                Integer current = (Integer) removalListener.current;
                removalListener.finish(i);
                return;
            default:
                LaunchRegistry registry = (LaunchRegistry) obj;
                Boolean bool = Boolean.TRUE;
                // The integer is a request code that is mapped to a key; an unknown code leaves
                // the registry unchanged.
                String key = (String) registry.keysByCode.get(i);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.callbacks.get(key);
                    // When no callback is registered for the key, any parsed result is dropped and
                    // TRUE is stored in pendingResults under that key.
                    if ((entry != null ? entry.callback : null) == null) {
                        registry.parsedResults.remove(key);
                        registry.pendingResults.put(key, bool);
                    } else {
                        InductionRunner callback = entry.callback;
                        // The callback is invoked only when the key was in launchedKeys. Removing
                        // the key means a second run for the same code does not invoke it again
                        // unless the key is added back.
                        if (registry.launchedKeys.remove(key)) {
                            ((Function1) ((MutableState) callback.callbackState).getValue()).invoke(bool);
                        }
                    }
                }
                return;
        }
    }
}
