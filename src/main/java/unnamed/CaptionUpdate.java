package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.Caption with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class CaptionUpdate implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final String imageUrl;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public CaptionUpdate(String name, String imageUrl, float size, Modifier modifier, int changed) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.Caption(name, imageUrl, size, modifier, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
