package unnamed;

import android.util.Log;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function picked by a kind byte (the first commit builds kinds 19 to 23).
 * Kind 19 is PollingViewModel's onPollData: the proof loop hands it each status line, which goes
 * to the app's log under the same tag as ResultMapper's logging case. HomeScreensKt's kinds take no
 * argument: 20 is the saved "first launch" flag (true until the home screen has been left), 21 the
 * default of the home pager's screen-focused local (a state that stays false where nothing provides
 * one); 22/23 are rememberRowData's two saved states.
 */
public final class ByteLambda implements Function0, Function1 {
    public final byte kind;

    public ByteLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
            case 23:
                // rememberRowData's two saved states, which nothing reads: empty (plainest form; not told).
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new UnsupportedOperationException("ByteLambda kind " + kind + " is not written yet");
        }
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
