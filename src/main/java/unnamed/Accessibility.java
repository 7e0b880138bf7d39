package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Served foundation, runtime and animation calls the Java screens make through one holder: backgrounds
 * (colours packed in longs), flows collected as state, and the infinite-transition pieces.
 */
public final class Accessibility {
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    public static final TwoWayConverter<Dp, AnimationVector1D> dpConverter =
            VectorConvertersKt.getVectorConverter(Dp.Companion);
    private static MethodHandle colorBackground;

    private Accessibility() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        if (colorBackground == null) {
            colorBackground = Mangled.find("androidx.compose.foundation.BackgroundKt", "background", Modifier.class,
                    long.class, Shape.class);
        }
        return (Modifier) Mangled.invoke(colorBackground, modifier, color, shape);
    }

    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    /** ContentLambda4's name for the brush background below. */
    public static Modifier withBackground(Modifier modifier, Brush brush, float alpha, int defaults) {
        return background(modifier, brush, alpha, defaults);
    }

    /** Brush background; the shape is always the default rectangle; mask bit 4 leaves the alpha at 1. */
    public static Modifier background(Modifier modifier, Brush brush, float alpha, int defaults) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), (defaults & 4) != 0 ? 1.0f : alpha);
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush, float alpha, int defaults) {
        return background(modifier, brush, alpha, defaults);
    }

    public static Modifier gradientBackground(Modifier modifier, Brush brush, float alpha, int defaults) {
        return background(modifier, brush, alpha, defaults);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The same for a MutableStateFlow, typed as the MutableState the served state is (PlaylistUi's settings screen types it so). */
    public static MutableState collectAsState(kotlinx.coroutines.flow.MutableStateFlow flow, Composer composer) {
        return (MutableState) collectAsState((StateFlow) flow, composer);
    }

    public static State collectAsStateFlow(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** The settings' app update row's name for {@link #observeAsState} (UpdateChannelContent). */
    public static State observe(StateFlow flow, Composer composer) {
        return observeAsState(flow, composer);
    }

    public static State observeAsState(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static State collectState(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** The served collectAsState's state is a produceState one, a MutableState (the details screens type it so). */
    public static MutableState collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    public static State collectAsStateWithInitial(Flow flow, Object initial, Composer composer, int changed) {
        return collectAsState(flow, initial, composer, changed);
    }

    /* GuideScreens.kt's letters (`import unnamed.Accessibility as xj`). */
    public static State n(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static State l(Flow flow, Object initial, Composer composer, int changed) {
        return collectAsState(flow, initial, composer, changed);
    }

    public static Modifier f(Modifier modifier, Brush brush, float alpha, int defaults) {
        return background(modifier, brush, alpha, defaults);
    }

    public static InfiniteTransition infiniteTransition(String label, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    public static State animateFloat(InfiniteTransition transition, float from, float to,
            InfiniteRepeatableSpec spec, String label, Composer composer) {
        return InfiniteTransitionKt.animateFloat(transition, from, to, spec, label, composer, 0, 0);
    }

    public static State animateFloat(InfiniteTransition transition, float from, float to,
            AnimationSpecHolder spec, String label, Composer composer) {
        return animateFloat(transition, from, to, spec.toSpec(), label, composer);
    }

    /**
     * The Kotlin qualified / simple name of the Java class with this name (ClassReferenceImpl's
     * tables: "int" is kotlin.Int, "java.lang.String" kotlin.String), or null when the class has no
     * Kotlin name of its own or is not found; the served kotlin.jvm.internal.ClassReference answers.
     */
    public static String kotlinNameOf(String javaName) {
        Class<?> cls = classNamed(javaName);
        return cls == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(cls);
    }

    public static String simpleNameOf(String javaName) {
        Class<?> cls = classNamed(javaName);
        return cls == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(cls);
    }

    private static Class<?> classNamed(String javaName) {
        switch (javaName) {
            case "boolean": return boolean.class;
            case "char": return char.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "int": return int.class;
            case "float": return float.class;
            case "long": return long.class;
            case "double": return double.class;
            default:
                try {
                    return Class.forName(javaName, false, Accessibility.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
        }
    }
}
