package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Restore blocks saveable -> value of CodecTable's savers, chosen by kind (0 to 25). The first
 * commit holds none of their bodies, so each fails plainly rather than restore something made up.
 */
public final class Tag implements Function1 {
    public final byte kind;
    /** Kind 26: the role ModifierChainWalker's fake child node sets. */
    public final Object role;

    public Tag(byte kind) {
        this.kind = kind;
        this.role = null;
    }

    /** ModifierChainWalker's block that gives a fake child node the role of its parent. */
    public Tag(Object role) {
        this.kind = 26;
        this.role = role;
    }

    @Override
    public final Object invoke(Object saved) {
        if (kind == 26) {
            ((TranslationStore) saved).props.set(TranslationFields.MARKER, role);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("the restore block of saver kind " + kind + " is not in the first commit");
    }
}
