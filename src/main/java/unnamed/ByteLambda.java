package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function picked by a kind byte (the first commit builds kinds 19 to 23).
 * Kind 19 is PollingViewModel's onPollData: the proof loop hands it each status line, which goes
 * to the app's log under the same tag as ResultMapper's logging case. The screens' kinds (20-23,
 * HomeScreensKt) are their owner's to add.
 */
public final class ByteLambda implements Function1 {
    public final byte kind;

    public ByteLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 19:
                Log.i("Marquee", (String) o);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ByteLambda kind " + kind + " is not written yet");
        }
    }
}
