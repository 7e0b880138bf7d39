package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Semantics keys under the first commit's name for them (the served SemanticsProperties). Parts
 * add the keys their files read.
 */
public final class TranslationFields {
    private TranslationFields() {
    }

    /**
     * DbQuery case 1's key: the content description, the one String-valued key whose value is a
     * list of the text (Errors2.fromMessage). Uncertain: nothing in the first commit builds case 1.
     */
    public static final SemanticsPropertyKey KEY = SemanticsProperties.INSTANCE.getContentDescription();

    /** ModifierChainWalker's fake-child keys: the role and the content description. */
    public static final SemanticsPropertyKey MARKER = SemanticsProperties.INSTANCE.getRole();
    public static final SemanticsPropertyKey LABELS = SemanticsProperties.INSTANCE.getContentDescription();
}
