package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * A label by kind. Kind 1, a category card's label (CategoryListContent): the name on one line, in
 * the accent colour while the card is the selected one. Kind 0, a home grid section's heading
 * (HomeScreensKt.LabelText): the title over the section's row.
 */
public final class LabelContent implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final boolean selected;
    public final String label;
    public final byte kind;

    public LabelContent(boolean selected, String label, byte kind) {
        this.selected = selected;
        this.label = label;
        this.kind = kind;
    }

    public LabelContent(String label, byte kind) {
        this(false, label, kind);
    }

    @Override
    public kotlin.Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if (kind == 0) {
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                TextComposable.text(label, MediaDownloadUi.paddingSymmetric(Modifier.Companion, 16.0f, 8.0f), Theme.colors().textPrimary, 0L, 0L, null,
                        0L, 2, false, 1, 0, null, TextColors.title, composer, 0, 0, 65528);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long color = selected ? Theme.colors().accent : Theme.colors().onSurface;
            TextComposable.text(label, MediaDownloadUi.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f), color, 0L, 0L, null, 0L, 2,
                    false, 1, 0, null, TextColors.body, composer, 0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
