package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The category screens' item-actions helpers (ContentScreensKt). */
public final class SectionItemHelper {
    private SectionItemHelper() {
    }

    /**
     * The item-actions holder a category grid keeps (ContentScreensKt's ItemKind4): [factory]'s holder, or with defaults bit 1 a
     * fresh ItemActionsHolder, made once and remembered (SectionHelpers.rememberHolder, as HomeScreensKt keeps its holder).
     */
    public static ItemActionsHolder rememberActions(Function0 factory, Composer composer, int defaults) {
        Function0 make = (defaults & 1) != 0 || factory == null ? ItemActionsHolder::new : factory;
        return SectionHelpers.rememberHolder(make, composer, 0);
    }

    /**
     * The item-actions dialog of a chosen entry (ContentScreensKt's continue-watching entry; HomeScreensKt calls it as
     * SectionHelpers.PlayDialog): [title] over the buttons built from the callbacks, [onAction] under [actionLabel], Details
     * (onOpen of [target]) and Close ([onDismiss]). (plainest form; not told)
     */
    public static void ItemActionsDialog(String title, String actionLabel, Function0 onAction, Function0 onDismiss, Object target,
                                         Function1 onOpen, Composer composer, int changed) {
        ItemActionsDialogs.show(title, actionLabel, onAction, onDismiss, target, onOpen, composer, changed);
    }

    /** ContentScreensKt's form: its action is MenuLambda kind 11, the entry's removal from continue watching. */
    public static void ItemActionsDialog(String title, Function0 onRemove, Function0 onDismiss, Object target, Function1 onOpen,
                                         Composer composer, int changed) {
        ItemActionsDialog(title, "Remove", onRemove, onDismiss, target, onOpen, composer, changed);
    }
}
