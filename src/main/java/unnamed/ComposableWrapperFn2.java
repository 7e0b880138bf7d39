package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SignInScreens.InfoRow: runs it again with the same label, value and mono text. */
public final class ComposableWrapperFn2 implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int changed1;
    public final String label;
    public final String value;
    public final String mono;

    public ComposableWrapperFn2(int changed, int changed1, String label, String value, String mono) {
        this.changed = changed;
        this.changed1 = changed1;
        this.label = label;
        this.value = value;
        this.mono = mono;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SignInScreens.InfoRow(label, value, mono, composer, FlowRunner.updateFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
