/*
 * Captures the arguments of one PlaylistUi.InfoRow call so it can be run later against a Composer.
 * apply2 replays them unchanged, passes flags with the low bit set through updateChangedFlags, and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class DeferredWriteAction implements BinaryFunction {
    public final String name;
    public final String mimeType;
    public final Function0 action;
    public final Modifier predicate;
    public final String source;
    public final long offset;
    public final int flags;
    public final byte mode;

    public DeferredWriteAction(String name, String mimeType, Function0 action, Modifier predicate, String source, long offset, int flags, int mode) {
        this.name = name;
        this.mimeType = mimeType;
        this.action = action;
        this.predicate = predicate;
        this.source = source;
        this.offset = offset;
        this.flags = flags;
        // mode is narrowed to a byte, so values outside -128..127 wrap around.
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply2(Object composer, Object i1) {
        var v = (Composer) composer;
        PlaylistUi.InfoRow(this.name, this.mimeType, this.action, this.predicate, this.source, this.offset, v, FlowRunner.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }

}
