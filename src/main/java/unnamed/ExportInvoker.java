/*
 * A composable restart callback that calls the status screen again with the arguments captured at
 * construction, the Composer it receives, and the change flags from FlowRunner.changedFlags(1).
 * Every kind value takes this same path, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExportInvoker implements BinaryFunction
{
    public final String artistName;
    public final String statusText;
    public final Function3 extra;
    public final Function1 sink;
    public final AccessState albumName;
    public final byte kind;
    public final Long limit;
    public final List items;
    public final Function1 sourceUri;
    
    /**
     * Arguments are stored as follows: the AccessState in albumName, s in statusText, the
     * Function3 sorter in extra, and the Function1 named extra in sourceUri; sink, items and limit
     * go to fields of the same name.
     */
    public ExportInvoker(final AccessState statusScreen, final String artistName, final String s, final Function1 sink, final Function3 sorter, final List items, final Function1 extra, final Long limit, final int source, final byte kind) {
        this.kind = kind;
        this.albumName = statusScreen;
        this.artistName = artistName;
        this.statusText = s;
        this.sink = sink;
        this.extra = sorter;
        this.items = items;
        this.sourceUri = extra;
        this.limit = limit;
    }
    
    /**
     * o must be the Composer and o2 a Number; o2 is only unboxed, so a null or non-Number value
     * throws, and its value is otherwise ignored.
     */
    @Override
    public final Object apply2(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                ((Number)o2).intValue();
                ActivationScreens.statusScreen(this.albumName, this.artistName, this.statusText, this.sink, this.extra, this.items, this.sourceUri, this.limit, (Composer)o, FlowRunner.changedFlags(1));
                return instance;
            }
            case 2: {
                ((Number)o2).intValue();
                ActivationScreens.statusScreen(this.albumName, this.artistName, this.statusText, this.sink, this.extra, this.items, this.sourceUri, this.limit, (Composer)o, FlowRunner.changedFlags(1));
                return instance;
            }
            case 1: {
                ((Number)o2).intValue();
                ActivationScreens.statusScreen(this.albumName, this.artistName, this.statusText, this.sink, this.extra, this.items, this.sourceUri, this.limit, (Composer)o, FlowRunner.changedFlags(1));
                return instance;
            }
            case 0: {
                ((Number)o2).intValue();
                ActivationScreens.statusScreen(this.albumName, this.artistName, this.statusText, this.sink, this.extra, this.items, this.sourceUri, this.limit, (Composer)o, FlowRunner.changedFlags(1));
                return instance;
            }
        }
    }
}
