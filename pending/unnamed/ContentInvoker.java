/*
 * Wraps a list of items and a lazy-column flag as a two-argument function whose first argument
 * must be a Composer; apply2 passes both stored values to ContentWriter.writeContent and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class ContentInvoker implements BinaryFunction {
    public final byte kind;
    public final List items;
    public final boolean withLazyColumn;

    public ContentInvoker(List items, boolean withLazyColumn, int changed, byte kind) {
        this.kind = kind;
        this.items = items;
        this.withLazyColumn = withLazyColumn;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean withLazyColumn = this.withLazyColumn;
        List items = this.items;
        // p2 is never read, and a p1 that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // Both kinds write the same content with changedBits(1).
                ContentWriter.writeContent(items, withLazyColumn, composer, FlowRunner.changedBits(1));
                return unit;
            default:
                ContentWriter.writeContent(items, withLazyColumn, composer, FlowRunner.changedBits(1));
                return unit;
        }
    }
}
