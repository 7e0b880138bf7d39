/*
 * Builds a one-argument callback that either registers a list of entries with a lazy scope or
 * renders items, with the branch fixed by the constructor that ran. Kind 0 takes a LazyItemsScope
 * and builds the count, key, content type and composable content from one captured list. Every
 * other kind takes an ItemScope, packs appState, state and four more states into an
 * ItemContentBlock and passes it with the list to ItemLayouts.render. The fields first to fourth
 * hold different types per kind and are cast back in invoke, so each constructor and its branch
 * must agree on their order. Both branches return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * One-argument callback whose body is selected by {@link #kind}.
 */
public final class DeferredAction implements Function1 {
    /**
     * Set only by the constructors: 0 for the download list, 1 for item rendering.
     */
    public final byte kind;
    public final List items;
    /**
     * For kind 0 these four slots hold the navigator, context, system map and download manager;
     * for kind 1 they hold four MutableStates. A value of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final MutableState state;
    public final AppState appState;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(List items, DownloadsNavigator navigator, MutableState state, AppState appState, Context context, Map systemData, DownloadManager2 downloads) {
        kind = 0;
        this.items = items;
        this.first = navigator;
        this.state = state;
        this.appState = appState;
        this.second = context;
        this.third = systemData;
        this.fourth = downloads;
    }

    /**
     * The default branch passes first to fourth to ItemContentBlock as MutableState values, in
     * this order.
     */
    public DeferredAction(AppState appState, MutableState state, MutableState first, MutableState second, MutableState third, MutableState fourth, List items) {
        kind = 1;
        this.appState = appState;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kind 0 is tested directly; kind 1, and any other value, takes the default branch.
        switch (kind) {
            case 0:
                {
                    DownloadsNavigator navigator = (DownloadsNavigator) first;
                    Context context = (Context) second;
                    Map systemData = (Map) third;
                    DownloadManager2 downloads = (DownloadManager2) fourth;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    // A null scope throws here, before any item is added.
                    scope.getClass();
                    KeyFactory keyFactory = new KeyFactory((byte) 6);
                    List items = this.items;
                    // The count, key, content type and content all read the same captured list, so
                    // their indexes stay aligned.
                    int size = items.size();
                    IndexedLambda key = new IndexedLambda(keyFactory, items, (byte) 8);
                    ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 6);
                    // The captured list is passed to the content in both the first and the last
                    // argument position.
                    DownloadItemContent content = new DownloadItemContent(items, navigator, state, appState, context, systemData, downloads, items);
                    scope.items(size, key, contentType, new ComposableLambda(802480018, true, content));
                    return unit;
                }
            default:
                {
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) third;
                    MutableState fourthState = (MutableState) fourth;
                    ItemScope scope = (ItemScope) arg;
                    // As in kind 0, a null scope throws before the block is built or anything is
                    // rendered.
                    scope.getClass();
                    ItemContentBlock block = new ItemContentBlock(scope, appState, state, firstState, secondState, thirdState, fourthState, (byte) 0);
                    // The list goes straight to the renderer; the block carries only the scope,
                    // appState and the five states.
                    ItemLayouts.render(this.items, scope, block);
                    return unit;
                }
        }
    }
}
