package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The phone series list's "category" item (DetailScreenContent, while its list has any): the series'
 * category shelf as the TV's series screen titles it, "More in this category"
 * (MediaDetailsScreenKt.InfoSection, which opens a title through the screen's navigator).
 */
public final class CategoryRow implements Function3 {
    public final State titles;
    public final DownloadsNavigator navigator;

    public CategoryRow(State titles, DownloadsNavigator navigator) {
        this.titles = titles;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        MediaDetailsScreenKt.InfoSection(0, (Composer) composerArg, "More in this category", (List) titles.getValue());
        return Unit.INSTANCE;
    }
}
