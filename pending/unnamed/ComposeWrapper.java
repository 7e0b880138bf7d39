/*
 * Keeps the text, content, modifier, flags and mode for one ContentWriter.render call so a
 * composer can run that call again through apply2, with changed flags derived from the stored ones
 * each time.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
/**
 * Replays render with the stored arguments.
 */
public final class ComposeWrapper implements BinaryFunction {
    public final int flags;
    public final byte mode;
    public final String text;
    public final Function0 content;
    public final Function3 modifier;

    public ComposeWrapper(String text, Function0 content, Function3 modifier, int flags, int mode) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        // Narrowing keeps only the low eight bits, so a mode of 256 is stored as 0 and 257 as 1.
        this.mode = (byte) mode;
    }

    @Override
    public Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only null-checked; bit 1 is always set on the stored flags before
        // updateChangedFlags.
        ContentWriter.render(this.text, this.content, this.modifier, composer, FlowRunner.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
