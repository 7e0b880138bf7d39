// Stand-in for media3's handler wrapper (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MessageHandler {
    public final Handler handler;

    public MessageHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public void removeAllMessages() {
        handler.removeCallbacksAndMessages(null);
    }
}
