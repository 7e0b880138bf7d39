package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** The home sections' small helpers: a ranked list flow read as its current list, and a remembered holder. */
public final class SectionHelpers {
    private SectionHelpers() {
    }

    /** The list [flow] holds, recomposing when it changes (collectAsState's value). */
    public static List collectList(StateFlow flow, Composer composer) {
        return (List) StateUi.collect(flow, composer).getValue();
    }

    /** The value [factory] made on the first composition, kept across recompositions (remember). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberHolder(Function0 factory, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return (T) value;
    }

    /** HomeScreensKt's item dialog: SectionItemHelper.ItemActionsDialog with its PlayAction under Play. */
    public static void PlayDialog(String title, Function0 onPlay, Function0 onDismiss, Object target, Function1 onOpen,
                                  Composer composer, int changed) {
        SectionItemHelper.ItemActionsDialog(title, "Play", onPlay, onDismiss, target, onOpen, composer, changed);
    }
}
