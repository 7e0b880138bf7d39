package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The live screen's remembered initial values, one kind a state (ChannelScreen): 6 is the default
 * "consumed" callback, which does nothing; 7 the zap return (no channel to return to), 8 the draft
 * channel order and 9 the channel being moved (none), 10 the category picker and 11 the search
 * (closed), 12 the search text (empty). Kinds 7-12 are saved states (Saveables.remember).
 */
public final class StateInitializer implements Function0 {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return Unit.INSTANCE;
            case 7:
            case 8:
            case 9:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("StateInitializer kind " + this.kind + " is not told by its callers");
        }
    }
}
