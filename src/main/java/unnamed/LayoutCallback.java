/*
 * Composable callback that draws HomeRows from the stored row data, the enabled flag and the
 * leading and trailing lambdas. Every kind takes identical steps, so kind does not change the
 * output.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class LayoutCallback implements BinaryFunction {
    public final byte kind;
    public final RowData state;
    public final boolean enabled;
    public final Function1 leading;
    public final Function1 trailing;

    /**
     * kind picks the switch branch, and each branch passes state, enabled, leading and trailing to
     * HomeRows unchanged.
     */
    public LayoutCallback(RowData state, boolean enabled, Function1 leading, Function1 trailing, int position, byte kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public Object apply2(Object o, Object o1) {
        byte kind = this.kind;
        // The result is always Unit, whatever kind is set.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The getClass call above throws NullPointerException when the change argument
                    // is null; otherwise its value is ignored and the flags come from
                    // changedFlags(1).
                    int flags = FlowRunner.changedFlags(1);
                    HomeScreensKt.HomeRows(state, enabled, this.leading, trailing, composer, flags);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = FlowRunner.changedFlags(1);
                    HomeScreensKt.HomeRows(state, enabled, this.leading, trailing, composer, flags);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = FlowRunner.changedFlags(1);
                    HomeScreensKt.HomeRows(state, enabled, this.leading, trailing, composer, flags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = FlowRunner.changedFlags(1);
                    HomeScreensKt.HomeRows(state, enabled, this.leading, trailing, composer, flags);
                    return unit;
                }
        }
    }
}
