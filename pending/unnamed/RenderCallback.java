/*
 * Captures the arguments of one Accessibility.render call so that the same call can be repeated
 * with a given Composer, returning Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class RenderCallback implements BinaryFunction {
    public final TextValue text;
    public final Modifier color;
    public final LabelStyle style;
    public final Function1 action;
    public final boolean enabled;
    public final boolean selected;
    public final int index;
    public final boolean visible;
    public final Map extras;
    public final int changed;
    // Re-runs Accessibility.render with the captured arguments and updated change flags.

    public RenderCallback(TextValue text, Modifier color, LabelStyle style, Function1 action, int enabled, boolean selected, int index, int visible, Map extras, int changed) {
        this.text = text;
        this.color = color;
        this.style = style;
        this.action = action;
        this.enabled = enabled != 0;
        this.selected = selected;
        this.index = index;
        this.visible = visible != 0;
        this.extras = extras;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 1 is forced on in the stored change flags before updateFlags computes the flags for
        // the repeated call.
        int flags = FlowRunner.updateFlags(this.changed | 1);
        Accessibility.render(this.text, this.color, this.style, this.action, this.enabled ? 1 : 0, this.selected, this.index, this.visible ? 1 : 0, this.extras, composer, flags);
        return Unit.INSTANCE;
    }
}
