package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Stand-in for Compose UI's SemanticsConfiguration as the first commit's copy of its semantics
 * tree reads it (the served class keeps its property map and merge internal): the properties by
 * key, and whether the node merges its descendants' semantics or clears them.
 */
public final class TranslationStore implements SemanticsPropertyReceiver {
    public final MutableScatterMap props = new MutableScatterMap(6);
    public boolean merging;
    public boolean clearing;

    @Override
    public void set(SemanticsPropertyKey key, Object value) {
        props.set(key, value);
    }

    public final TranslationStore copy() {
        TranslationStore copy = new TranslationStore();
        copy.merging = merging;
        copy.clearing = clearing;
        copy.props.putAll(props);
        return copy;
    }

    /** Takes over each property of child that this store does not hold yet. */
    public final void merge(TranslationStore child) {
        child.props.forEach((key, value) -> {
            if (!props.contains(key)) {
                props.set(key, value);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
