package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of ContentScreensKt's poster rows: one lazy-row item per entry, drawn by
 * ItemRowContent in the layout of the same kind (1 PosterRow, 2 CompactPosterRow), with the
 * default item keys and content types.
 */
public final class PosterRowItems implements Function1 {
    public final List items;
    public final DownloadsNavigator navigator;
    public final byte kind;

    public PosterRowItems(List items, DownloadsNavigator navigator, byte kind) {
        this.items = items;
        this.navigator = navigator;
        this.kind = kind;
    }

    /**
     * HomeScreensKt.PosterRow's form: the same poster row (kind 1); the focus memory, focus key,
     * active flag, onOpen and item-actions holder it is handed are not used (plainest form; not told).
     */
    public PosterRowItems(List items, DownloadManager2 focus, String focusKey, boolean active, Function1 onOpen,
            DownloadsNavigator navigator, ItemActionsHolder holder) {
        this(items, navigator, (byte) 1);
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        ItemRowContent content = new ItemRowContent(this.items, this.navigator, this.kind);
        scope.items(this.items.size(), null, new ItemTypeLambda(this.items, (byte) 1),
                (Function4) new ComposableLambdaImpl(kind == 1 ? 1449532214 : 1449532215, true, content));
        return Unit.INSTANCE;
    }
}
