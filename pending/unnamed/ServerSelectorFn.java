package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SignInScreens.ServerSelector (kind 4, the only one built): runs it again with the same list and choice. */
public final class ServerSelectorFn implements Function2<Composer, Integer, Unit> {
    public final List servers;
    public final String selectedName;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ServerSelectorFn(List servers, String selectedName, Function1 onSelect, Modifier modifier, int changed, byte kind) {
        this.servers = servers;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SignInScreensCopies.ServerSelector(servers, selectedName, onSelect, modifier, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
