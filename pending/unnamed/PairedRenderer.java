/*
 * Captures the arguments of one Closer.render call so the same call can be made again later.
 * apply2 receives a Composer and an Integer, uses the Integer only for its null check, and calls
 * Closer.render with the captured values, adjusted changed flags and the stored default mask.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
public final class PairedRenderer implements Function2 {
    public final Modifier $modifier;
    public final Context2 $navController;
    public final Padding $navigator;
    public final Theme $onDismiss;
    public final Alignment3 $sheetState;
    public final Density $sheetSwipeEnabled;
    public final boolean $skipPartiallyExpanded;
    public final Colors $topAppBarColors;
    public final Function1 $topBarButtonContent;
    public final short $changed;
    public final short $default;
    private final int changedFlags;

    /**
     * Arguments map to fields in order, with i carrying the changed flags and i2 the default mask;
     * no argument is checked for null here.
     */
    public PairedRenderer(Modifier modifier2, Context2 context2, Padding padding, Theme theme, Alignment3 alignment3, Density density, boolean z, Colors colors, Function1 action, int i, int i2) {
        this.$modifier = modifier2;
        this.$navController = context2;
        this.$navigator = padding;
        this.$onDismiss = theme;
        this.$sheetState = alignment3;
        this.$sheetSwipeEnabled = density;
        this.$skipPartiallyExpanded = z;
        this.$topAppBarColors = colors;
        this.$topBarButtonContent = action;
        // Both flag fields are kept in 16 bits; the full changed flags are also kept as an int.
        this.$changed = (short) i;
        this.changedFlags = i;
        this.$default = (short) i2;
    }

    @Override // unnamed.Function2
    public final Object apply2(Object obj, Object obj2) {
        int intValue;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the full int flags, not the 16-bit $changed copy, before
        // Duration.updateFlags adjusts them.
        intValue = Duration.updateFlags(this.changedFlags | 1);
        Closer.render(this.$modifier, this.$navController, this.$navigator, this.$onDismiss, this.$sheetState, this.$sheetSwipeEnabled, this.$skipPartiallyExpanded, this.$topAppBarColors, this.$topBarButtonContent, composer, intValue, this.$default);
        return Unit.INSTANCE;
    }
}
