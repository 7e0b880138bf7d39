package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Semantics keys ModifierChainWalker reads under this name. */
public final class TranslationKeys {
    private TranslationKeys() {
    }

    /**
     * Whether a node is clickable, which makes its touch bounds grow to the minimum touch target
     * (uncertain: the first commit names it only FLAG; the click action is the key Compose uses there).
     */
    public static final SemanticsPropertyKey FLAG = SemanticsActions.INSTANCE.getOnClick();
}
