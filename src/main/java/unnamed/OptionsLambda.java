package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Option chips in a flow row, by kind. Kind 1: the problem report's choices, one chip a problem;
 * the chosen one is shown selected, and choosing a chip makes its problem the selected one.
 */
public final class OptionsLambda implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final List options;
    public final boolean phone;
    public final MutableState selected;
    public final byte kind;

    public OptionsLambda(List options, boolean phone, MutableState selected, byte kind) {
        this.options = options;
        this.phone = phone;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object flowRowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (Object item : options) {
                ProblemOption option = (ProblemOption) item;
                composer.startMovableGroup(-350612631, option.id);
                boolean chosen = option.id.equals(selected.getValue());
                Object onClick = composer.rememberedValue();
                if (composer.changed(selected) || onClick == ScreenDefaults.Default) {
                    onClick = new ChooseOption(selected, option.id);
                    composer.updateRememberedValue(onClick);
                }
                Surfaces.StatusBadge(0, (Function0) onClick, composer, Modifier.Companion, option.label, chosen);
                composer.endMovableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Choosing one option chip: its id becomes the selection. */
    static final class ChooseOption implements Function0 {
        final MutableState selected;
        final String id;

        ChooseOption(MutableState selected, String id) {
            this.selected = selected;
            this.id = id;
        }

        @Override
        public Object invoke() {
            selected.setValue(id);
            return kotlin.Unit.INSTANCE;
        }
    }
}
