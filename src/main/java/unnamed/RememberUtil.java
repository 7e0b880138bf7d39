package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** Modifier steps of ContentLambda4 under the name it calls them by (= CoroutineUtilsKt). */
public final class RememberUtil {
    /** The remembered Column measure policy (StyleDefaults.columnMeasurePolicy), under the name the player overlay calls. */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return StyleDefaults.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same remembered Column measure policy under the player overlay content's other name. */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy rememberStyle(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return StyleDefaults.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CoroutineUtilsKt.materialize(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return CoroutineUtilsKt.padding(modifier, all);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return CoroutineUtilsKt.paddingEach(modifier, start, top, end, bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return CoroutineUtilsKt.padding(modifier, start, top, end, bottom, mask);
    }

    public static boolean areEqual(Object first, Object second) {
        return CoroutineUtilsKt.areEqual(first, second);
    }

    /** Modifier.composed(factory): factory is (Modifier, Composer, changed) -> Modifier. */
    public static Modifier chain(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    private RememberUtil() {
    }

    /** MediaUtils2's letter: n = a new state holding value (mutableStateOf). */
    public static androidx.compose.runtime.MutableState n(Object value) {
        return MathUtil.stateOf(value);
    }

    /** MediaUtils2's letter: u(from, to) = the range from until to (to excluded). */
    public static kotlin.ranges.IntRange u(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
