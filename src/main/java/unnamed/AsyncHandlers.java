package unnamed;

import android.os.Handler;
import android.os.Looper;

/** An asynchronous Handler on a looper (API 28 and later), as EmojiInitOnResume posts through. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
