package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The initial value of one of the licence screen's saved flags (kind 0 the playlist chooser, 1 the
 * join-code entry, 2 the login change): a state holding false, that is, not shown.
 */
public final class StateInit implements Function0, Function1 {
    public final byte kind;

    public StateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** As invoke(); the value given is not used. */
    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
