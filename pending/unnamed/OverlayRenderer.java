/*
 * Holds the arguments for one later call to gb.a. When h is invoked with a Composer, it passes the
 * stored fields and a value derived from the stored flags to gb.a, then returns sw4.a.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class OverlayRenderer implements Function2 {
    public final ji3 scrollState;
    public final Function0 onDismiss;
    public final ki3 layoutConfig;
    public final o70 theme;
    public final int flags;
    public final byte mode;

    public OverlayRenderer(ji3 scrollState, Function0 onDismiss, ki3 layoutConfig, o70 theme, int flags, int mode) {
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.layoutConfig = layoutConfig;
        this.theme = theme;
        this.flags = flags;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap: 300 is stored as 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        Composer composer1 = (Composer) composer;
        ((Integer) flags).getClass();
        // Bit 0 of the stored flags is always set before gp3.s. The flags argument of h is only
        // cast.
        int changed = gp3.s(this.flags | 1);
        gb.a(scrollState, onDismiss, layoutConfig, this.theme, composer1, changed, mode);
        return sw4.a;
    }
}
