/*
 * Item content lambda for a lazy list, called with the item scope, the index, the composer and
 * change flags. It folds the scope's and the index's change status into a dirty mask and skips
 * when nothing needs redrawing. Otherwise it reads the item at index inside a replace group. Kind
 * 0 builds a poster card whose click captures the movie, the scope, the state and the navigator.
 * Other kinds ask the renderer for a label and mark the row selected when the item equals
 * selection. Click lambdas are kept in a remembered slot and rebuilt only when a captured input
 * changes.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableLongState;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders one lazy list item: kind 0 shows a movie poster card, any other kind
 * shows a selectable text row.
 */
public final class ListItemContent implements Function4 {
    public final byte kind;
    public final List items;
    /**
     * For kind 0, these three fields hold a MutableLongState, a CoroutineScope and a DownloadsNavigator.
     * Otherwise they hold a label function, the selected item and the select action.
     */
    public final Object renderer;
    public final Object selection;
    public final Object onClick;

    public ListItemContent(List items, Object renderer, Object selection, Object onClick, byte kind) {
        this.kind = kind;
        this.items = items;
        this.renderer = renderer;
        this.selection = selection;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Object empty = ScreenDefaults.Default;
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                DownloadsNavigator navigator = (DownloadsNavigator) onClick;
                CoroutineScope taskScope = (CoroutineScope) selection;
                MutableLongState state = (MutableLongState) renderer;
                int dirty;
                // Bits 1–2 hold the scope's status and bits 4–5 the index's: 4 or 32 when changed,
                // 2 or 16 when unchanged. They are filled in only if the caller left them blank.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                // Skips only when the masked bits equal 146. For example, changed 0 with nothing
                // different gives dirty 2 | 16 = 18, and 18 & 0x93 = 18 is not 146, so the body
                // runs.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Kind 0 requires items to be an ArrayList of MovieItem; an index out of range
                    // makes get throw.
                    MovieItem movie = (MovieItem) ((ArrayList) items).get(index);
                    // Each branch has its own fixed group key, closed by composer.endReplaceGroup().
                    composer.startReplaceGroup(716218162);

                    String title = movie.name;
                    String posterUrl = movie.icon;
                    String rating = MediaDetailsScreenKt.formatRating(movie.rating);
                    boolean favorite = movie.favorite;
                    // The bitwise | evaluates every check, so a true result never skips the later
                    // ones. The click lambda is rebuilt if any input differs or none has been
                    // remembered yet.
                    boolean invalid = composer.changed(state) | composer.changedInstance(movie) | composer.changedInstance(taskScope) | composer.changed(navigator);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == empty) {
                        clickAction = new MovieClickLambda(movie, taskScope, state, navigator, (byte) 2);
                        composer.updateRememberedValue(clickAction);
                    }

                    // The poster card has a fixed width of 108.
                    ActionButtons.PosterCard(title, posterUrl, rating, null, favorite, (Function0) clickAction, SizeModifiers.width(ModifierRoot.EMPTY, 108.0F), null, false, false, composer, 1575936, 896);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 select = (Function1) onClick;
                int dirty;
                // Same dirty-mask folding as kind 0, for the scope and the index.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    Object item = items.get(index);
                    composer.startReplaceGroup(1180545981);

                    // The renderer turns the item into its label, and a non-String result fails
                    // the cast. selected uses a null-safe equality between item and selection.
                    String label = (String) ((Function1) renderer).invoke(item);
                    boolean selected = CoroutineUtilsKt.equalsNullSafe(item, selection);
                    // The select lambda is rebuilt when the select action or the item instance
                    // changes.
                    boolean invalid = composer.changed(select) | composer.changedInstance(item);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == empty) {
                        clickAction = new SelectLambda(select, item, (byte) 3);
                        composer.updateRememberedValue(clickAction);
                    }

                    ActionButtons.OptionRow(0, (Function0) clickAction, composer, null, label, selected);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
