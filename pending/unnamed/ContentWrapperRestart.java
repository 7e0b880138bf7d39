package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The restart blocks of PlayerUtilsCopies.renderWrapper (kind 0) and renderContentBox (kind 1): the same call again. */
public final class ContentWrapperRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public ContentWrapperRestart(Modifier modifier, ComposableLambdaImpl content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        if (kind == 0) {
            PlayerUtilsCopies.renderWrapper(modifier, content, (Composer) composer, flags);
        } else {
            PlayerUtilsCopies.renderContentBox(modifier, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
