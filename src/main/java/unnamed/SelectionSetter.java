package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The category page's selection (HomeScreensKt.CategoryRow, kind 0): given a section's key (through
 * cachedComposable, one callback per section) it hands back the callback its posters call with the
 * focused item: the item becomes [item]'s value (ResumeCard shows it over the fallback) and the
 * section's key [section]'s.
 */
public final class SelectionSetter implements Function1 {
    public final MutableState item;
    public final MutableState section;
    public final byte kind;

    public SelectionSetter(MutableState item, MutableState section, byte kind) {
        this.item = item;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        MutableState item = this.item;
        MutableState section = this.section;
        return (Function1) focused -> {
            item.setValue(focused);
            section.setValue(key);
            return Unit.INSTANCE;
        };
    }
}
