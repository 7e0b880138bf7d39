package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The series screen's saved choices as rememberSaveable first makes them (MediaDetailsScreenKt):
 * kind 13 the chosen season, 14 the chosen tab; each starts as a state holding null (no choice
 * yet, so the screen picks the resume season or the first tab with content).
 */
public final class StateSupplier implements Function0 {
    public final byte kind;

    public StateSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
