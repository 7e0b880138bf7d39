/*
 * Composable body that emits one column node of movie shelf rows. The rows are: favourites;
 * recently added, only when that list is non-empty; recently watched; and a full-width spacer when
 * there are no added items. The column therefore has three children either way. Each row gets
 * decoration from modifier, a position from columns, and a click action remembered against the
 * navigator. Favourite and watched counts come from constructor fields, while the added count is
 * that list's size.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

public final class MovieShelvesContent implements Function3 {
    public final DownloadManager2 modifier;
    public final List favorites;
    public final List watched;
    public final List added;
    public final List popular;
    public final int columns;
    public final Function1 onClick;
    public final int favoriteCount;
    public final DownloadsNavigator navigator;
    public final int watchedCount;

    public MovieShelvesContent(DownloadManager2 modifier, List favorites, List watched, List added, List popular, int columns, Function1 onClick, int favoriteCount, DownloadsNavigator navigator, int watchedCount) {
        this.modifier = modifier;
        this.favorites = favorites;
        this.watched = watched;
        this.added = added;
        this.popular = popular;
        this.columns = columns;
        this.onClick = onClick;
        this.favoriteCount = favoriteCount;
        this.navigator = navigator;
        this.watchedCount = watchedCount;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when bit 4 is set and bit 0 is clear. shouldExecute
        // uses it together with bit 0 to choose between emitting content and skipping.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(HomeScreensKt.cardBorder, ComposeKeys.startBias, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = CoroutineUtilsKt.materializeModifier(composer, Modifier.Companion);
            UiNodes.companion.getClass();
            // The node is created on first insertion and reused afterwards. The measure policy,
            // composition locals, key hash and materialized modifier are applied before the
            // children are emitted, and endNode closes the node after them.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(ComposeKeys.minPolicy, composer, measurePolicy);
            ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdates.set(ComposeKeys.maxPolicy, composer, boxedKeyHash);
            ComposerUpdates.commit(composer);
            ComposerUpdates.set(ComposeKeys.fillPolicy, composer, nodeModifier);
            Painter favoritesIcon = PainterResources.painterResource(2131165307, composer, 0);
            Modifier favoritesWidth = ModifierFactory.fillMaxWidth(1.0F);
            boolean favoritesEmpty = this.favorites.isEmpty();
            boolean allEmpty;
            // allEmpty is true only when all four lists are empty, and only the favourites row
            // receives it.
            if (favoritesEmpty && this.watched.isEmpty() && this.added.isEmpty() && this.popular.isEmpty()) {
                allEmpty = true;
            } else {
                allEmpty = false;
            }

            Modifier favoritesItem = AppTheme.decorateItem(favoritesWidth, this.modifier, "movie:favorites", allEmpty, composer, 0, 0);
            // Rows get positions 0 for favourites, 1 for added and columns - 1 for watched; with
            // columns 3 that gives 0, 1 and 2.
            Modifier favoritesModifier = HomeScreensKt.withRowEdge(favoritesItem, 0, this.columns, this.onClick);
            Integer favoritesCountValue = this.favoriteCount;
            DownloadsNavigator favoritesNavigator = this.navigator;
            // The action is rebuilt only when the navigator changed, or on first composition when
            // the slot still holds EmptySlot.Default; otherwise the remembered NavigateTo is
            // reused. The changed and rememberedValue calls must run in the same order on every
            // pass so that the slots line up.
            boolean favoritesChanged = composer.changed(favoritesNavigator);
            Object favoritesAction = composer.rememberedValue();
            Object emptySlot = EmptySlot.Default;
            if (favoritesChanged || favoritesAction == emptySlot) {
                favoritesAction = new NavigateTo(favoritesNavigator, (byte)7);
                composer.updateRememberedValue(favoritesAction);
            }

            GuideIcons.ChannelGuideRow(null, "Favourites", favoritesCountValue, (Function0)favoritesAction, favoritesModifier, favoritesIcon, null, false, null, composer, 262198, 448);
            if (!this.added.isEmpty()) {
                // Both branches open a replace group with its own key, so the slot table stays
                // aligned whether or not the added row is shown.
                composer.startReplaceGroup(1631490276);
                int addedCount = this.added.size();
                Painter addedIcon = VectorPainterKt.rememberVectorPainter(GuideIcons.icon, composer, 0);
                Modifier addedWidth = ModifierFactory.fillMaxWidth(1.0F);
                Modifier addedItem = AppTheme.decorateItem(addedWidth, this.modifier, "movie:added", false, composer, 0, 4);
                Modifier addedModifier = HomeScreensKt.withRowEdge(addedItem, 1, this.columns, this.onClick);
                Integer addedCountValue = addedCount;
                DownloadsNavigator addedNavigator = this.navigator;
                boolean addedChanged = composer.changed(addedNavigator);
                Object addedAction = composer.rememberedValue();
                if (addedChanged || addedAction == emptySlot) {
                    // Each row builds its NavigateTo with a different code: 7 for favourites, 8
                    // for added and 9 for watched.
                    addedAction = new NavigateTo(addedNavigator, (byte)8);
                    composer.updateRememberedValue(addedAction);
                }

                GuideIcons.ChannelGuideRow(null, "Recently added", addedCountValue, (Function0)addedAction, addedModifier, addedIcon, null, false, null, composer, 262198, 448);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1631940954);
                composer.endReplaceGroup();
            }

            Painter watchedIcon = PainterResources.painterResource(2131165281, composer, 0);
            Modifier watchedWidth = ModifierFactory.fillMaxWidth(1.0F);
            Modifier watchedItem = AppTheme.decorateItem(watchedWidth, this.modifier, "movie:watched", false, composer, 0, 4);
            Modifier watchedModifier = HomeScreensKt.withRowEdge(watchedItem, this.columns - 1, this.columns, this.onClick);
            Integer watchedCountValue = this.watchedCount;
            DownloadsNavigator watchedNavigator = this.navigator;
            boolean watchedChanged = composer.changed(watchedNavigator);
            Object watchedAction = composer.rememberedValue();
            if (watchedChanged || watchedAction == emptySlot) {
                watchedAction = new NavigateTo(watchedNavigator, (byte)9);
                composer.updateRememberedValue(watchedAction);
            }

            GuideIcons.ChannelGuideRow(null, "Recently watched", watchedCountValue, (Function0)watchedAction, watchedModifier, watchedIcon, null, false, null, composer, 262198, 448);
            // The spacer takes the place of the missing added row. The shared endReplaceGroup
            // below closes whichever group was opened.
            if (this.added.isEmpty()) {
                composer.startReplaceGroup(-501529629);
                Spacers.spacer(composer, ModifierFactory.fillMaxWidth(1.0F));
            } else {
                composer.startReplaceGroup(1632476634);
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When nothing changed, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }

        // Function3 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
