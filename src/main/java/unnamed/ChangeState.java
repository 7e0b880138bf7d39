package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A server row's click in the sign-in form's server list (SignInScreens.ServerSelector): onSelect(entry). */
public final class ChangeState implements Function0 {
    public final Function1 onSelect;
    public final Object entry;
    public final byte kind;

    public ChangeState(Function1 onSelect, Object entry, byte kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(entry);
        return Unit.INSTANCE;
    }
}
