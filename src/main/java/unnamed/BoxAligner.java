package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The Box scope the player overlay aligns its children with (instance.align(modifier, alignment)). */
public final class BoxAligner {
    public static final BoxScope instance = BoxScopeInstance.INSTANCE;

    private BoxAligner() {
    }
}
