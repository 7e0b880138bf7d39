package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The content of Surfaces.ChannelBadge: the icon (a drawable id, e.g. Play's) when there is one, then the
 * label on at most maxLines lines.
 */
public final class ChannelBadgeContent implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final Integer number;
    public final int maxLines;
    public final String label;

    public ChannelBadgeContent(Integer number, int maxLines, String label) {
        this.number = number;
        this.maxLines = maxLines;
        this.label = label;
    }

    @Override
    public kotlin.Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            if (number != null) {
                composer.startReplaceGroup(1391718701);
                IconKit.icon(IconFactory.painterResource(number, composer, 0), null, Sizing.size(base, 18.0f), 0L, composer, 48, 8);
                Spacers.spacer(composer, Sizing.width(base, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1391718702);
                composer.endReplaceGroup();
            }
            TextComposable.text(label, MediaDownloadUi.paddingSymmetric(base, 14.0f, 0.0f), 0L, 0L, 0L, null, 0L, 2, false, maxLines,
                    0, null, TextColors.body, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
