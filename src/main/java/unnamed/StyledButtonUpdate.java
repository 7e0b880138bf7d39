package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.StyledButton with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class StyledButtonUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final Shape shape;
    public final long containerColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final float focusedScale;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public StyledButtonUpdate(Function0 onClick, Modifier modifier, Function0 onLongClick, Shape shape, long containerColor, long focusedContainerColor, long focusedContentColor, float focusedScale, long contentColor, ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.containerColor = containerColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.focusedScale = focusedScale;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.StyledButton(onClick, modifier, onLongClick, shape, containerColor, focusedContainerColor, focusedContentColor, focusedScale, contentColor, content, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
