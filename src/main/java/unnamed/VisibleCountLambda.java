package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The trailing line of the hide-categories panel (CategoryFilterKt.HideCategories): how many
 * categories of the chosen tab are shown, in the app's "N shown" wording.
 */
public final class VisibleCountLambda implements Function3 {
    public final int count;

    public VisibleCountLambda(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposable.text(Strings.withSuffix(count, " shown"), null, Theme.current().textSecondary, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, TextColors.body, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
