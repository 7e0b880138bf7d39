/*
 * Supplies column measure policies for composables. Top arrangement with the topBias alignment
 * reuses one shared DEFAULT_STYLE. Any other pair is remembered in the composition and rebuilt
 * only when an argument counts as changed. columnMeasurePolicy, columnPolicy and a are aliases of
 * rememberStyle.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
public abstract class StyleDefaults {
    /**
     * Built once at class load and returned for the most common arguments, so that case allocates
     * nothing.
     */
    public static final ColumnMeasurePolicy DEFAULT_STYLE = new ColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), StatusMessages.topBias);

    public static final ColumnMeasurePolicy rememberStyle(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int i) {
        // The default path still opens and closes an empty replace group with its own key, keeping
        // group structure stable between the two paths.
        if (verticalArrangement.equals(Arrangement.INSTANCE.getTop()) && horizontalAlignment.equals(StatusMessages.topBias)) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return DEFAULT_STYLE;
        }
        composer.startReplaceGroup(-1446550657);
        // Arrangement bits of i & 14: 0 or any value above 6 asks the composer; 2 and 6 count as
        // unchanged; 4 counts as changed without asking.
        boolean invalidArrangement = (((i & 14) ^ 6) > 4 && composer.changed(verticalArrangement)) || (i & 6) == 4;
        // The same rule for the alignment's bits in i & 112, shifted by three: 0 asks, 16 and 48
        // are unchanged, 32 is changed.
        boolean invalidAlignment = (((i & 112) ^ 48) > 32 && composer.changed(horizontalAlignment)) || (i & 48) == 32;
        Object remembered = composer.rememberedValue();
        // The policy is also built when nothing was remembered yet, on the first composition.
        if ((invalidArrangement | invalidAlignment) || remembered == ScreenDefaults.Default) {
            remembered = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) remembered;
        composer.endReplaceGroup();
        return policy;
    }

    /** The screens' other names for rememberStyle. */
    public static final ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int i) {
        return rememberStyle(verticalArrangement, horizontalAlignment, composer, i);
    }

    /** ComposableLambda's name for columnMeasurePolicy. */
    public static final ColumnMeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int i) {
        return rememberStyle(verticalArrangement, horizontalAlignment, composer, i);
    }

    /**
     * A further alias that delegates to rememberStyle with the same arguments.
     */
    public static final ColumnMeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int i) {
        return rememberStyle(verticalArrangement, horizontalAlignment, composer, i);
    }
}
