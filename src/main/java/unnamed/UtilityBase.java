package unnamed;

import kotlin.ExceptionsKt;

/**
 * The app's holder of small shared helpers under this name (the facade base that FileUtils and
 * CharacterBreakIterator extend); each member is a call of the served function it stands for.
 * Parts add the members their files call (P4 owns the name).
 */
public abstract class UtilityBase {
    /** The text boundary after/before an offset, as CharacterBreakIterator gives them. */
    public abstract int following(int i);

    public abstract int preceding(int i);

    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        ExceptionsKt.addSuppressed(failure, suppressed);
    }

    /** The favourites key of an item: "category:itemId". */
    public static String makeKey(long itemId, String category) {
        return category + ":" + itemId;
    }

    /** A "category:rest" key split at its first colon, or null when it has none. */
    public static kotlin.Pair<String, String> parseKey(String key) {
        int colon = key.indexOf(':');
        if (colon < 0) {
            return null;
        }
        return new kotlin.Pair<>(key.substring(0, colon), key.substring(colon + 1));
    }

    /** A no-value composable the TV home and the phone's account banner call before their update card; what it does is not told, so it shows nothing (plainest form; not told). */
    public static void Effects(androidx.compose.runtime.Composer composer, int changed) {
    }
}
