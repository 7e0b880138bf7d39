/*
 * Holds a selector byte, one target object and a boolean, and on each apply2 call forwards the
 * object and boolean, with the Composer, to one of four composable entry points. The second
 * argument is unboxed but its value goes nowhere. Every call returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


import androidx.compose.runtime.Composer;
/**
 * switching_field picks which composable receives onSelect and the flag. Value 0 goes to
 * ColorTheme, 1 to DatabaseUtil, 2 to ContentWriter, and any other value to ChannelScreen. The int
 * i in the constructors is ignored.
 */
public final class DispatchBlock implements BinaryFunction {
    public final byte switching_field;
    public final boolean initialSelectedOption;
    public final Object onSelect;

    public DispatchBlock(Object obj, boolean z, int i, byte b) {
        this.switching_field = b;
        this.onSelect = obj;
        this.initialSelectedOption = z;
    }

    /**
     * Fixes the selector at 2, so apply2 casts onSelect to ComposableLambdaImpl.
     */
    public DispatchBlock(boolean z, ComposableLambdaImpl composableLambda3, int i) {
        this.switching_field = (byte) 2;
        this.initialSelectedOption = z;
        this.onSelect = composableLambda3;
    }

    /**
     * Fixes the selector at 0, so onSelect is later cast to Modifier.
     */
    public DispatchBlock(Modifier color3, int i, int i2) {
        this.switching_field = (byte) 0;
        this.onSelect = color3;
        // Any nonzero i2 sets the flag. Case 0 passes it back as 1 or 0.
        this.initialSelectedOption = i2 != 0;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object p1, Object p2) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        boolean z = this.initialSelectedOption;
        // Each case casts onSelect to its own type, so an object that does not match the selector
        // throws ClassCastException.
        Object obj = this.onSelect;
        // The last argument comes from FlowRunner.key with a fixed number per case: 1, 1, 55 and
        // 7.
        switch (b) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ColorTheme.apply((Modifier) obj, composer, FlowRunner.key(1), z ? 1 : 0);
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                DatabaseUtil.refresh((StateHolder) obj, z, composer2, FlowRunner.key(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                ContentWriter.writeContent(z, (ComposableLambdaImpl) obj, composer3, FlowRunner.key(55));
                return unit;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                ChannelScreen.showChannel((Channel2) obj, z, composer4, FlowRunner.key(7));
                return unit;
        }
    }
}
