/*
 * Holds a list of composable children, each a Function3 taking a scope, a Composer and flags, and
 * runs them in list order inside one restart group when render is called.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


import androidx.compose.runtime.Composer;
public final class ContentHost {
    public final java.util.ArrayList children = new java.util.ArrayList();

    public final void render(final Scope scope, Composer composer, final int i) {
        composer.startRestartGroup(-798501095);
        // 4 or 2 marks scope as changed or unchanged and 32 or 16 does the same for this, OR'd
        // with the caller's flags; with both unchanged and i = 0 the value is 18, so shouldExecute
        // may skip. Children receive only the scope bits, dirty & 14.
        int dirty = (composer.changed(scope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            java.util.ArrayList childList = this.children;
            int size = childList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((Function3) childList.get(i2)).invoke(scope, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateScope(new ComposeBlockLambda((byte) 5, i, this, scope));
        }
    }
}
