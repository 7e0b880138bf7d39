package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** StateDefaults' name (case 16) for kotlinx's main-thread dispatcher. */
public final class MainDispatcherRef {
    private MainDispatcherRef() {
    }

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
