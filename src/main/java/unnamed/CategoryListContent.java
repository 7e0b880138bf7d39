/*
 * Composable body with two variants chosen by the variant byte. Variant 0 draws a hint line saying
 * how many categories there are and where their order applies; any other variant draws one
 * selectable card per category. Both read the same categories list, compact flag and selectedKey
 * state, and both skip their work when the composer reports that nothing changed.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

public final class CategoryListContent implements Function3 {

    /**
     * 0 selects the hint text; every other value selects the card list.
     */
    public final byte variant;
    public final List categories;
    public final boolean compact;
    public final MutableState selectedKey;

    public CategoryListContent(List categories, boolean compact, MutableState selectedKey, byte variant) {
        this.variant = variant;
        this.categories = categories;
        this.compact = compact;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState selectedContent = this.selectedKey;
        boolean compactLayout = this.compact;
        List categories = this.categories;
        switch (variant) {
            case 0:
                State selectedKeyState = selectedContent;
                LazyItemScope column = (LazyItemScope) receiver;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                column.getClass();
                // When the changed bits show no input changed and skipping is allowed, the group
                // is skipped and nothing is emitted.
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return unit;
                }
                int count = categories.size();
                String str;
                // Text is chosen in this order: exactly one category, then compact layout, then
                // the "live" key, then any other key, whose page name comes from
                // CategoryOrderScreen.pageLabel. For example, 4 categories, not compact, with key
                // "live" gives the Channels sentence starting "4 categories".
                if (count == 1) {
                    str = "Only one category: nothing to put in order.";
                } else if (compactLayout) {
                    str = Strings.concat(categories.size(), " categories. Categories lists them in this order, under their headings.");
                } else {
                    boolean isLive = MediaDownloadUi.areEqual((String) selectedKeyState.getValue(), "live");
                    if (isLive) {
                        str = Strings.concat(categories.size(), " categories, in the order the Channels page shows them after All channels, Favourites and Recently watched.");
                    } else {
                        str = categories.size() + " categories, in the order the " + CategoryOrderScreen.pageLabel((String) selectedKeyState.getValue()) + " page shows them.";
                    }
                }
                CategoryOrderScreen.hintText(str, $composer, 0);
                return unit;
            default:
                ProvidableCompositionLocal colors = Theme.localColors;
                Object action = receiver;
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                action.getClass();
                if (!$composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    $composer2.skipToGroupEnd();
                    return unit;
                }
                Iterator it = categories.iterator();
                int position = 0;
                while (it.hasNext()) {
                    Object item = it.next();
                    int index = position + 1;
                    // position only goes negative after integer overflow, which is reported as an
                    // index overflow.
                    if (position < 0) {
                        Errors2.throwIndexOverflow();
                        throw null;
                    }
                    // Each item is a Pair of key and display label; a card is selected when its
                    // key equals the current selectedKey value.
                    Pair category = (Pair) item;
                    String key = (String) category.getFirst();
                    String label = (String) category.getSecond();
                    boolean selected = MediaDownloadUi.areEqual((String) selectedContent.getValue(), key);
                    ProvidableCompositionLocal itemColors = Theme.localColors;
                    // Selected cards get the accent colour at 22% alpha plus a 2-unit accent
                    // border; others use the plain container colour.
                    long containerColor = selected ? Color2.withAlpha(Theme.colors().accent, 0.22f) : Theme.colors().container;
                    Modifier modifier = Modifier.Companion;
                    // The first card gets the initial focus.
                    Modifier cardModifier = AppTheme.initialFocus(Sizing.height(Sizing.width(modifier, compactLayout ? 165.0f : 250.0f), compactLayout ? 56.0f : 52.0f).then(selected ? Brushes.border(modifier, 2.0f, Theme.colors().accent, Surfaces.defaultShape) : modifier), position == 0, $composer2);
                    // The click handler is kept in a composer slot and rebuilt only when the
                    // selected state object or this card's key changes, so other recompositions
                    // reuse it.
                    boolean changed = $composer2.changed(selectedContent) | $composer2.changed(key);
                    Object slot = $composer2.rememberedValue();
                    if (changed || slot == ScreenDefaults.EMPTY) {
                        ClickHandler action2 = new ClickHandler(key, selectedContent, (byte) 1);
                        $composer2.updateRememberedValue(action2);
                        slot = action2;
                    }
                    Surfaces.card((Function0) slot, cardModifier, null, null, containerColor, 0L, 0L, 0.0f, 0L, Composable.wrap(772839168, new LabelContent(selected, label, (byte) 1), $composer2), $composer2, 805306368, 492);
                    position = index;
                }
                return unit;
        }
    }
}
