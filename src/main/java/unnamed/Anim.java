package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.FloatCompanionObject;

/** The catalogue load screen's animation names (CatalogueLoadScreen), each the served call. */
public final class Anim {
    /** The Float converter of the served Animatable (Float.VectorConverter). */
    public static final TwoWayConverter FLOAT_CONVERTER = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private Anim() {
    }

    public static InfiniteTransition rememberInfinite(String label, Composer composer) {
        return Accessibility.infiniteTransition(label, composer);
    }

    /** The repeated animation is an AnimationSpecHolder (the first commit's RepeatSpec: animation and RepeatMode). */
    public static State animateFloatValue(InfiniteTransition transition, float from, float to,
            AnimationSpecHolder spec, String label, Composer composer) {
        return Accessibility.animateFloat(transition, from, to, spec, label, composer);
    }

    /** Animatable(initial, converter, visibilityThreshold); the label is the served default. */
    public static Animatable animatable(Object initial, TwoWayConverter converter, Object threshold) {
        return new Animatable(initial, converter, threshold, "Animatable");
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Accessibility.background(modifier, color, shape);
    }
}
