package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Label content of the theme's small buttons. Kind 0, Surfaces.StatusBadge: the text in the
 * badge's content colour, padded at the sides.
 */
public final class ProgressLabel implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final long color;
    public final String text;
    public final byte kind;

    public ProgressLabel(long color, String text, byte kind) {
        this.color = color;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(text, MediaDownloadUi.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f), color, 0L, 0L, null, 0L, 0,
                    false, 1, 0, null, TextColors.label, composer, 0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
