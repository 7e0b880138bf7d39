/*
 * Wraps a captured long and a selector byte so that, when invoked with a Composer as its first
 * argument, it calls one of three composables with that long and returns Unit. Selectors 0 to 5
 * pass updateFlags(1), and the banner cases pass updateFlags(7).
 */
package unnamed;
import androidx.compose.runtime.Composer;

// Runs the composable selected by op with the captured value.
public final class IndexedAction implements BinaryFunction {

    public final byte op;
    public final long value;

    public IndexedAction(long value, int flags, byte op) {
        this.op = op;
        this.value = value;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        byte b = op;
        Unit result = Unit.INSTANCE;
        long captured = value;
        Composer composer = (Composer) obj;

        // Selectors come in pairs that make the same call: 0 and 1 run MovieScreen, 2 and 3
        // ItemRow, 4 and 5 ItemCard. 6 and every other byte fall to ItemBanner, so an unknown op
        // never throws here.
        switch (b) {
            case 0:
                MediaDetailsScreenKt.MovieScreen(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 1:
                MediaDetailsScreenKt.MovieScreen(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 2:
                ContentWriter.ItemRow(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 3:
                ContentWriter.ItemRow(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 4:
                ContentWriter.ItemCard(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 5:
                ContentWriter.ItemCard(captured, composer, FlowRunner.updateFlags(1));
                break;
            case 6:
                ContentWriter.ItemBanner(captured, composer, FlowRunner.updateFlags(7));
                break;
            default:
                ContentWriter.ItemBanner(captured, composer, FlowRunner.updateFlags(7));
                break;
        }
        return result;
    }
}
