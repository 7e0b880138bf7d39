package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** The category lists' name for the served rememberLazyListState (mask bit 1: first index left at 0). */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static LazyListState rememberListScrollState(int firstIndex, Composer composer, int mask) {
        return LazyListStateKt.rememberLazyListState(firstIndex, 0, composer, 0, mask);
    }
}
