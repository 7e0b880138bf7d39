/*
 * A two-argument function that renders AppHelpers.WelcomeScreen with a stored modifier and flag,
 * taking the Composer from the first argument.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class ComposableWrapper implements BinaryFunction {
    public final Modifier controller;
    public final boolean actionStopwatch;
    public final byte actionNum;

    public ComposableWrapper(Modifier controller, boolean actionStopwatch, int actionNum) {
        this.controller = controller;
        this.actionStopwatch = actionStopwatch;
        this.actionNum = (byte) actionNum;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed mask comes from actionNum with its lowest bit forced on; the p2 argument is
        // not used.
        int changed = FlowRunner.changedBits(this.actionNum | 1);
        AppHelpers.WelcomeScreen(this.controller, this.actionStopwatch, composer, changed);
        return Unit.INSTANCE;
    }
}
