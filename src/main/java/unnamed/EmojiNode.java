package unnamed;

import android.util.SparseArray;

/** A node of the emoji tree (EmojiMatching.kt): the next code points, and the emoji that ends here, if any. */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>();
    public final EmojiMetadata metadata;

    public EmojiNode(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
