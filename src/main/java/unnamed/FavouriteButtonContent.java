/*
 * Composes a favourite toggle button for one SeriesItem. Its label and icon follow item.favourite.
 * It is enabled only when actions is null and isFavourite holds false. Its click action is a
 * FavouriteLambda that is remembered and rebuilt only when scope, repository, itemId or item
 * changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.BinaryFunction;import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class FavouriteButtonContent implements BinaryFunction {
    public final SeriesItem item;
    public final SeriesStart actions;
    public final CoroutineScope scope;
    public final MediaRepository state;
    public final long itemId;
    public final MutableState isFavourite;

    public FavouriteButtonContent(SeriesItem item, SeriesStart actions, CoroutineScope scope,
                                  MediaRepository state, long itemId, MutableState isFavourite) {
        this.item = item;
        this.actions = actions;
        this.scope = scope;
        this.state = state;
        this.itemId = itemId;
        this.isFavourite = isFavourite;
    }

    @Override
    public final Object apply2(Object composer, Object changedFlag) {
        Composer composer1 = (Composer) composer;
        int flag = (Integer) changedFlag;
        // Bits 0 and 1 of the flag drive the skip check. For example, flag 2 passes false and 0,
        // which lets the composer skip and return Unit without emitting anything.
        if (!composer1.shouldExecute((flag & 3) != 2, flag & 1)) {
            composer1.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SeriesItem item = this.item;
        boolean favourite = item.favourite;
        // When favourite is true the button reads "Remove favourite" with the first icon id, and
        // when it is false it reads "Favourite" with the second.
        String label = favourite ? "Remove favourite" : "Favourite";
        int iconRes = favourite ? 2131165307 : 2131165308;
        // isFavourite must hold a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        boolean enabled = actions == null && !((Boolean) isFavourite.getValue()).booleanValue();
        Modifier modifier = AppTheme.enabledModifier(BaseModifier.EMPTY, enabled, composer1);
        CoroutineScope scope = this.scope;
        boolean changedScope = composer1.changedInstance(scope);
        MediaRepository repository = this.state;
        // The non-short-circuit | makes every changed and changedInstance call run on each pass,
        // even after one already returned true.
        boolean changedState = changedScope | composer1.changedInstance(repository);
        long itemId = this.itemId;
        boolean changedAll = composer1.changed(itemId) | changedState | composer1.changedInstance(item);
        Object remembered = composer1.rememberedValue();
        // A fresh task is stored whenever any input changed, so the click always acts on the
        // current item and itemId.
        if (changedAll || remembered == EmptySlot.EMPTY) {
            FavouriteLambda task = new FavouriteLambda(scope, repository, itemId, item, (byte) 0);
            composer1.updateRememberedValue(task);
            remembered = task;
        }
        AppTheme.iconButton(label, (Function0) remembered, modifier, iconRes, false, 0, composer1, 0, 48);
        return Unit.INSTANCE;
    }
}
