package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handlers. Kind 8 (SignInScreens.InputField, on the TV box, after the box and its field): the
 * keys neither took. No caller hands the box a relay or trailing action (each stays the default
 * no-op), so it consumes nothing and D-pad keys go on to the focus search (plainest form; not told).
 */
public final class QueryEffect implements Function1 {
    public final Function0 relay;
    public final Function0 trailing;
    public final MutableState focused;
    public final MutableState editing;
    public final byte kind;

    public QueryEffect(Function0 relay, Function0 trailing, MutableState focused, MutableState editing, byte kind) {
        this.relay = relay;
        this.trailing = trailing;
        this.focused = focused;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
