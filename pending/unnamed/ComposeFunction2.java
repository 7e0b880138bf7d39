/*
 * Holds a label, an enabled flag, a painter callback and a modifier, and on each apply2 call hands
 * them, with the given Composer, to one of four composables picked by the kind byte. The kind is
 * fixed at construction, so an instance renders the same composable on every call. Each call
 * returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
/**
 * Composable body chosen by kind. Every branch passes the same painter, modifier, label and
 * enabled to a different composable. The flags argument is not stored.
 */
public final class ComposeFunction2 implements BinaryFunction {
    /**
     * Final and read once per apply2 call to pick the branch.
     */
    public final byte kind;
    public final String label;
    public final Function0 painter;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * kind is stored with no range check, so a value such as 5 renders through the default
     * SectionItem branch.
     */
    public ComposeFunction2(String label, boolean enabled, Function0 painter, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.painter = painter;
        this.modifier = modifier;
    }

    /**
     * This constructor always uses kind 0, the StatusBadge branch.
     */
    public ComposeFunction2(int flags, Function0 painter, Modifier modifier, String label, boolean enabled) {
        this.kind = 0;
        this.label = label;
        this.painter = painter;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. A null changedArg throws NullPointerException on unboxing. The unboxed
     * change bits are then discarded and not passed on.
     */
    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer arg;
        Unit result;

        byte kind = this.kind;
        Function0 painter;
        Modifier modifier;
        String label;
        boolean enabled;

        // kind 0 is StatusBadge, 1 is PlayButton and 2 is ContentWriter.write. Any other value
        // falls to SectionItem.
        switch (kind) {
            case 0: {
                arg = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                painter = this.painter;
                modifier = this.modifier;
                label = this.label;
                enabled = this.enabled;

                Surfaces.StatusBadge(FlowRunner.of(1), painter, arg, modifier, label, enabled);
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                arg = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                painter = this.painter;
                modifier = this.modifier;
                label = this.label;
                enabled = this.enabled;

                // PlayButton is the only branch given FlowRunner.of(7). The other three branches
                // pass FlowRunner.of(1).
                MediaDetailsScreenKt.PlayButton(FlowRunner.of(7), painter, arg, modifier, label, enabled);
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                arg = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                painter = this.painter;
                modifier = this.modifier;
                label = this.label;
                enabled = this.enabled;

                ContentWriter.write(FlowRunner.of(1), painter, arg, modifier, label, enabled);
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                arg = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                painter = this.painter;
                modifier = this.modifier;
                label = this.label;
                enabled = this.enabled;

                // Reached for every kind other than 0, 1 and 2, including negative bytes.
                PlaylistUi.SectionItem(FlowRunner.of(1), painter, arg, modifier, label, enabled);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
