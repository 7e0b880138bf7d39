package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The film details' layout calls (MovieDetailsContent), each the served one: offset = Sizing.offset,
 * Box(modifier, alignment, content, composer, changed, defaults) = foundation Box with its
 * propagateMinConstraints left at false (defaults bit 2, as the callers pass it).
 */
public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    public static Modifier offset(Modifier modifier, float x, float y, int mask) {
        return Sizing.offset(modifier, x, y, mask);
    }

    /** Modifier.focusRequester(requester): the film details' tab chips, each tied to its requester. */
    public static Modifier focusRequester(Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    public static void Box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment != null ? alignment : Alignment.Companion.getTopStart(), false, content, composer, changed, defaults);
    }
}
