package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * The image loader made when the application is no ContextProvider: network fetches through a
 * plain OkHttp client, no other options.
 */
public final class DefaultProvider implements ContextProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }

    @Override
    public ComponentStore newImageLoader(Context context) {
        HttpSourceFactory factory = new HttpSourceFactory(context, (byte) 4);
        java.util.List mappers = java.util.Collections.singletonList(
                new DispatchTask2(new LazyValue(OkHttpClient::new), ClassRefs.of(ComponentFetcher.class), (byte) 6));
        factory.components = new ComponentLists(java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), mappers, java.util.Collections.emptyList());
        return factory.build();
    }
}
