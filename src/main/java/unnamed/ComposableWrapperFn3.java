package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppHelpers.ErrorMessage (kind 5, the only one built): runs it again with the same message. */
public final class ComposableWrapperFn3 implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final int changed;
    public final byte kind;

    public ComposableWrapperFn3(String message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelpers.ErrorMessage(message, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
