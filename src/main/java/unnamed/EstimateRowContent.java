package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The catalogue load screen's heading in its small style (CatalogueLoadScreen.DownloadStatusContent,
 * kind 0): the title and, when one is known, the time estimate beside it in the flow row, as the
 * large style draws the two one above the other (title in the primary, estimate in the secondary
 * text colour).
 */
public final class EstimateRowContent implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final String title;
    public final String estimate;
    public final byte kind;

    public EstimateRowContent(String title, String estimate, byte kind) {
        this.title = title;
        this.estimate = estimate;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object flowRowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextViews.text(title, null, Theme.colors().primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.BODY, composer, 0, 0, 65530);
            if (estimate != null) {
                TextViews.text(estimate, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyles.CAPTION, composer, 0, 0, 65530);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
