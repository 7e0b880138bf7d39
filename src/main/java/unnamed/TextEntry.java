package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks that set a text, chosen by kind. Kind 4 (ModifierChainWalker's fake child for a
 * merged node's first label) sets the content description to that one text.
 */
public final class TextEntry implements Function1 {
    public final String text;
    public final byte kind;

    public TextEntry(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object store) {
        if (kind != 4) {
            throw new UnsupportedOperationException("the semantics block of kind " + kind + " is not in the first commit");
        }
        ((TranslationStore) store).props.set(TranslationFields.LABELS, Collections.singletonList(text));
        return kotlin.Unit.INSTANCE;
    }
}
