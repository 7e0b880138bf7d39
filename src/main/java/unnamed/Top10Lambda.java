package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * HomeScreenBuilder's top-ten row (kind 1, a lazy-column item): the "Top 10 right now" title
 * (HomeContentBuilder's wording for the same list) over the suggestions as a carousel.
 */
public final class Top10Lambda implements Function3 {
    public final List items;
    public final byte kind;

    public Top10Lambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        ((LazyItemScope) scope).getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ActionButtons.sectionHeader("Top 10 right now", null, null, null, composer, 6, 14);
            ContentScreensKt.CarouselRow(this.items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
