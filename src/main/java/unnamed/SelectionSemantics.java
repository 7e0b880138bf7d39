package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The semantics key a selection or cursor handle publishes its HandleInfo under (the first
 * commit's copy of the foundation's handle-info key, whose value type is the foundation's own).
 */
public final class SelectionSemantics {
    private SelectionSemantics() {
    }

    public static final SemanticsPropertyKey<HandleInfo> HANDLE_INFO = new SemanticsPropertyKey<>("SelectionHandleInfo", (parent, child) -> child);
}
