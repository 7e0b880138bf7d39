package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The API 28 path of ComposeUtils.createAsyncHandler: the platform's own async handler factory. */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
