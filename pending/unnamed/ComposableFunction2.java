package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The restart block of PlayerUtilsCopies.renderToolbar (kind 2, the only one built): the same call again. */
public final class ComposableFunction2 implements Function2 {
    public final byte kind;
    public final int changed;
    public final Modifier modifier;
    public final Function2 content;

    public ComposableFunction2(byte kind, int changed, Modifier modifier, Function2 content) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        PlayerUtilsCopies.renderToolbar(modifier, content, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
