package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of SignInScreens.InputField (kind 0 from its touch branch, 1 from its end): run the
 * box again with the same text, callbacks and options.
 */
public final class InputFieldFn implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function1 onChange;
    public final String label;
    public final Modifier modifier;
    public final int capacity;
    public final int rows;
    public final boolean allowConcatenation;
    public final Function0 imeAction;
    public final Function0 relay;
    public final boolean isLastGuess;
    public final Function0 trailing;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final byte kind;

    public InputFieldFn(String text, Function1 onChange, String label, Modifier modifier, int capacity, int rows,
                        boolean allowConcatenation, Function0 imeAction, Function0 relay, boolean isLastGuess,
                        Function0 trailing, int changed, int changed1, int defaults, byte kind) {
        this.text = text;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.capacity = capacity;
        this.rows = rows;
        this.allowConcatenation = allowConcatenation;
        this.imeAction = imeAction;
        this.relay = relay;
        this.isLastGuess = isLastGuess;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SignInScreens.InputField(text, onChange, label, modifier, capacity, rows, allowConcatenation, imeAction, relay,
                isLastGuess, trailing, composer, FlowRunner.updateFlags(changed | 1), FlowRunner.updateFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
