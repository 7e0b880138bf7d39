package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The project's holder of sequence helpers: one-line calls of kotlin.sequences.SequencesKt. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence asSequence(java.util.Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static java.util.List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Sequence take(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    /** generateSequence(seed, next): seed, next(seed), ... until next gives null. */
    public static Sequence generate(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
