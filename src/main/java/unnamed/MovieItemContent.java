/*
 * Renders one lazy-grid cell as a poster card. Invoke takes the item scope, index, composer and
 * changed flags, then reads the MovieItem2 at that index from items. It builds two callbacks and
 * keeps them in the composer's remembered slots: an ActionLambda3 in mode 2, and a TaskRunnable
 * holding onClick. Each callback is rebuilt only when a value it captures has changed. When the
 * composer reports no relevant change, the body is skipped and the earlier output is kept.
 */
package unnamed;

import unnamed.ActionLambda3;
import unnamed.MediaRef;
import unnamed.MovieItem2;import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;

import java.util.List;

public final class MovieItemContent implements Function4 {
    public final List items;
    public final Object context;
    public final Object state;
    public final Object extra;
    /**
     * Passed to every TaskRunnable and included in its change check, so a new onClick state object
     * rebuilds the click callback.
     */
    public final MutableState onClick;
    public final byte kind;

    /**
     * The caller must match the arguments to kind. Kind 0 expects state, extra and context to be a
     * MutableLongState, a MutableState and an Function0. Kind 1 expects a DownloadsNavigator,
     * an AppState and a Context, and any other kind a DownloadsNavigator, a String and an
     * ItemHolder. A mismatch throws ClassCastException only when an item renders.
     */
    public MovieItemContent(List items, Object state, MutableState onClick, Object extra, Object context, byte kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.extra = extra;
        this.context = context;
    }

    // Poster grid variant, always rendered as kind 2
    public MovieItemContent(List items, DownloadsNavigator nav, String bgImageUrl, ItemActionsHolder context, MutableState onClick) {
        super();
        this.kind = 2;
        this.items = items;
        this.state = nav;
        this.extra = bgImageUrl;
        this.context = context;
        this.onClick = onClick;
    }

    // kind 0: movie row, kind 1: download row with delete button, otherwise: poster card
    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerArg, Object changedFlags) {
        // The switch holds only a default branch, so each kind takes this path and casts context,
        // state and extra to ItemActionsHolder, DownloadsNavigator and String.
        switch (this.kind) {
            default: {
                LazyGridItemScope scope = (LazyGridItemScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedFlags).intValue();
                ItemActionsHolder itemContext = (ItemActionsHolder) this.context;
                DownloadsNavigator nav = (DownloadsNavigator) this.state;
                String sectionKey = (String) this.extra;
                // The bits under mask 6 hold the scope's status. When they are zero, the composer
                // decides between 4 (changed) and 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The bits under mask 48 do the same for index, with 32 meaning changed and 16
                // unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 128, 16, 2 and 1. Flags 146 give 146 and pass false, so the
                // body can be skipped. Flags 148 (scope changed) give 144 and pass true.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    MovieItem2 movie = (MovieItem2) this.items.get(index);
                    // This must stay balanced with endReplaceGroup below. The skip branch relies
                    // on skipToGroupEnd instead.
                    composer.startReplaceGroup(1770301906);

                    String title = movie.createdTimestamp;
                    String imageUrl = movie.description;
                    String rating = MediaDetailsScreenKt.formatRating(movie.createdTimestamp2);
                    Float cornerRadius = movie.progress;
                    boolean isActive = movie.active;

                    // The non-short-circuit | makes every change check run on each pass, keeping
                    // the composer's comparison slots in step.
                    boolean needLoadMore = composer.changedInstance(nav)
                            | composer.changed(sectionKey)
                            | composer.changedInstance(movie);

                    // Slots are read in call order, so this cached callback must stay ahead of the
                    // click callback. ScreenDefaults.Default marks an empty slot on first
                    // composition.
                    Object loadMoreAction = composer.rememberedValue();
                    if (needLoadMore || loadMoreAction == ScreenDefaults.Default) {
                        loadMoreAction = new ActionLambda3(nav, sectionKey, movie, (byte) 2);
                        composer.updateRememberedValue(loadMoreAction);
                    }

                    Function0 loadMore = (Function0) loadMoreAction;

                    boolean needClick = composer.changed(itemContext)
                            | composer.changed(sectionKey)
                            | composer.changedInstance(movie)
                            | composer.changed(this.onClick);

                    Object clickAction = composer.rememberedValue();
                    if (needClick || clickAction == ScreenDefaults.Default) {
                        clickAction = new TaskRunnable(itemContext, sectionKey, movie, this.onClick);
                        composer.updateRememberedValue(clickAction);
                    }

                    ActionButtons.posterCard(title, imageUrl, rating, cornerRadius, isActive, loadMore, null,
                            (Function0) clickAction, movie.leadingInfo, movie.trailingInfo, composer, 0, 64);

                    composer.endReplaceGroup();
                } else {
                    // Reuses the card emitted on an earlier pass without reading items or touching
                    // the remembered callbacks.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
