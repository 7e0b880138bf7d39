/*
 * A two-argument callback that, given a Composer and an Integer, renders one of three form widgets
 * chosen by the kind byte. It passes along the stored label, the two payload objects, the enabled
 * flag and the caller's flags. The constructors capture everything up front. apply2 casts first
 * and second to the types that kind expects, sets bit 0 of the requested flags before passing them
 * through FlowRunner.updateFlags, and always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
public final class ActionFunction implements BinaryFunction {
    public final byte kind;
    public final String name;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final short requestedFlags;
    public final byte requestedHandled;

    /**
     * Generic constructor where the caller picks kind. The int arguments are narrowed to short and
     * byte, so larger values wrap; for example, 70000 becomes 4464 as a short.
     */
    public ActionFunction(String label, Object icon, Modifier text, boolean isEnabled, int i, int i2, byte kind) {
        this.kind = kind;
        this.name = label;
        this.first = icon;
        this.second = text;
        this.enabled = isEnabled;
        this.requestedFlags = (short) i;
        this.requestedHandled = (byte) i2;
    }

    /**
     * Always builds kind 0, pairing a String with a Function3, which is exactly what the case 0
     * branch of apply2 casts to.
     */
    public ActionFunction(String label, String buttonText, boolean isEnabled, Function3 lambda, int i, int i2) {
        this.kind = 0;
        this.name = label;
        this.first = buttonText;
        this.second = lambda;
        this.enabled = isEnabled;
        this.requestedFlags = (short) i;
        this.requestedHandled = (byte) i2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        short requestedFlags = this.requestedFlags;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                String buttonText = (String) first;
                Function3 action = (Function3) second;
                // The second argument must be an Integer or the cast throws; its value is not
                // otherwise used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit before the update, so requested flags of 6
                // become 7.
                int flags = FlowRunner.updateFlags(requestedFlags | 1);
                ActionRows.actionRow(this.name, buttonText, this.enabled, action, composer, flags, this.requestedHandled);
                return unit;
            }
            case 1: {
                // Kind 1 needs first as Function0 and second as Modifier; other types throw
                // ClassCastException.
                Function0 onClick = (Function0) first;
                Modifier color = (Modifier) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = FlowRunner.updateFlags(requestedFlags | 1);
                FormFields.actionField(this.name, onClick, color, this.enabled, composer2, flags2, this.requestedHandled);
                return unit;
            }
            // Any kind other than 0 or 1 ends up here and expects first to be a String and second
            // to be a Modifier.
            default: {
                String helperText = (String) first;
                Modifier shape = (Modifier) second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = FlowRunner.updateFlags(requestedFlags | 1);
                FormFields.helperField(this.name, helperText, shape, this.enabled, composer3, flags3, this.requestedHandled);
                return unit;
            }
        }
    }
}
