package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;

/** The project's holder for Compose state and range helpers; each member is a one-line call of the served function. */
public final class MathUtil {
    private MathUtil() {
    }

    /** A number of seconds as the settings show a step: "30 seconds", "1 minute", "2 minutes". */
    public static String formatDurationLong(int seconds) {
        return SearchHelpers.formatDurationLong(seconds);
    }

    /** A font size in sp, packed as Compose's TextUnit (ComposeUtils' name; FontLayout.sp). */
    public static long toSp(int value) {
        return FontLayout.sp(value);
    }

    /** The indices from start up to end, end excluded (kotlin's start until end). */
    public static kotlin.ranges.IntRange intDownTo(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A state that always holds the latest value given (rememberUpdatedState). */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A state holding value (the screens' second name for stateOf). */
    public static MutableState createStateHolder(Object value) {
        return stateOf(value);
    }

    /** mutableStateOf(value) under the name the details screens call it by. */
    public static MutableState mutableStateOf(Object value) {
        return stateOf(value);
    }

    /* GuideScreens.kt's letters: nn3.n = mutableStateOf, uk3.f = mutableIntStateOf (`import unnamed.MathUtil as nn3`, `as uk3`). */
    public static MutableState n(Object value) {
        return stateOf(value);
    }

    public static MutableIntState f(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** rememberUpdatedState under the name ContentLambda4 calls it by. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /** A collection entry's card as the film screen's row (MediaDetailsScreenKt; the same fields as its card fallback). */
    public static MovieItem toMovieItem(MediaCard card) {
        return new MovieItem(card.id, card.title, card.posterUrl, card.categoryId, card.backdropUrl, card.rating, card.addedAt);
    }
}
