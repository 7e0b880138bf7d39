package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * Builds the app's image loader (MarqueeApp.newImageLoader): components and options are set on
 * it, then build() makes the ComponentStore.
 */
public final class HttpSourceFactory {
    public final Context context;
    public final byte variant;
    public ComponentLists components = new ComponentLists(Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    public final OptionRegistry registry = new OptionRegistry();
    /** Whether a touch gesture goes to the wrapped view (LambdaFunction case 26, the pointer-interop form). */
    public DispatchState dispatchState = DispatchState.Unknown;

    public HttpSourceFactory(Context context, byte variant) {
        this.context = context;
        this.variant = variant;
    }

    public ComponentStore build() {
        return new ComponentStore(context.getApplicationContext(), components, registry);
    }
}
