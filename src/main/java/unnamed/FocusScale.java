package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Focus handling of Surfaces.StyledButton: taking focus grows the button to its focused scale
 * over 300 ms, losing it brings it back to 1 over 500 ms.
 */
public final class FocusScale implements Function1<FocusState, kotlin.Unit> {
    public final float focusedScale;
    public final Animatable scale;
    public final CoroutineScope scope;

    public FocusScale(float focusedScale, Animatable scale, CoroutineScope scope) {
        this.focusedScale = focusedScale;
        this.scale = scale;
        this.scope = scope;
    }

    @Override
    public kotlin.Unit invoke(FocusState state) {
        if (state.isFocused()) {
            Surfaces.animateTo(scale, scope, focusedScale, 300);
        } else {
            Surfaces.animateTo(scale, scope, 1.0F, 500);
        }
        return kotlin.Unit.INSTANCE;
    }
}
