package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/**
 * A value factory picked by kind: 20 = a Handler on the main looper (DrawableSizes' lazily made
 * handler that drawable callbacks are posted to). Other kinds are not named by any caller.
 */
public final class IndexedFactory implements Function0 {
    public final byte kind;

    public IndexedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return new Handler(Looper.getMainLooper());
        }
        throw new UnsupportedOperationException("IndexedFactory kind " + kind);
    }
}
