/*
 * A LazyListScope builder that emits one lazy item for each entry of data.entries. It passes items
 * the count, a key function, a content-type function and an item-content lambda, all built over
 * the same list. The item content receives the list, the section and every captured field, wrapped
 * in a ComposableLambdaImpl under a fixed key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

public final class LazyListContent implements Function1 {
    public final RowSection data;
    public final long id;
    public final DownloadsNavigator style;
    public final float size;
    public final HashMap cache;
    public final int[] indexes;
    public final DownloadManager2 colors;
    public final String title;
    public final boolean enabled;
    public final Function1 onClick;

    public LazyListContent(RowSection data, long id, DownloadsNavigator style,
                           float size, HashMap cache, int[] indexes,
                           DownloadManager2 colors, String title, boolean enabled,
                           Function1 onClick) {
        this.data = data;
        this.id = id;
        this.style = style;
        this.size = size;
        this.cache = cache;
        this.indexes = indexes;
        this.colors = colors;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scopeValue = (LazyListScope) value;
        // The getClass call only forces a NullPointerException when the scope is null.
        scopeValue.getClass();
        RowSection data = this.data;
        List items = data.entries;
        ScreenContentLambda keyFn = new ScreenContentLambda((byte)24);
        // The count is the list size at the time of this call. For example, 5 entries give the
        // key, content-type and content lookups indices 0 to 4.
        int size = items.size();
        KeyedItems itemContent = new KeyedItems(keyFn, items, (byte)18);
        ItemKeyFunction itemKeys = new ItemKeyFunction(items, (byte)13);
        LazyItemContent content = new LazyItemContent(items, id, style, data, this.size, cache, indexes, this.colors, title, this.enabled, onClick);
        // The arguments follow items(count, key, contentType, itemContent). The tracked
        // ComposableLambdaImpl lets Compose recompose the item body on its own.
        scopeValue.items(size, itemContent, itemKeys, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
        return Unit.INSTANCE;
    }
}
