// Stand-in for media3's playback thread (the media engine is a device here, see ExoPlayerAdapter):
// its looper and handler; message 7 releases the engine and opens the waiter it carries.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class PlaybackWorker {
    public boolean released;
    public final Looper looper;
    public final Handler handler;

    public PlaybackWorker(ExoPlayerAdapter player) {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.setDaemon(true);
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper, message -> {
            if (message.what == 7) {
                player.releaseEngine();
                ((ConditionWaiter) message.obj).open();
                looper.quitSafely();
                return true;
            }
            return false;
        });
    }
}
