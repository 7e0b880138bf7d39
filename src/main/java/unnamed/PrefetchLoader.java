package unnamed;

import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The film screen's shown film as rememberSaveable first makes it (MediaDetailsScreenKt, kind 0):
 * a long state holding the opened film's id (the collection's other films replace it later).
 */
public final class PrefetchLoader implements Function0 {
    public final long movieId;
    public final byte kind;

    public PrefetchLoader(long movieId, byte kind) {
        this.movieId = movieId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotLongStateKt.mutableLongStateOf(movieId);
    }
}
