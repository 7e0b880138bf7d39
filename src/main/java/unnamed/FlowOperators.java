/*
 * Holds a shared counter starting at zero and a helper that attaches semantics from blockCallback
 * without merging descendants.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowOperators {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static Modifier withTransform(Modifier color3, Function1 blockCallback) {
        return SemanticsModifierKt.semantics(color3, false, blockCallback);
    }
}
