package unnamed;

import kotlin.ExceptionsKt;

/**
 * The app's holder of small shared helpers under this name (the facade base that FileUtils and
 * CharacterBreakIterator extend); each member is a call of the served function it stands for.
 * Parts add the members their files call (P4 owns the name).
 */
public abstract class UtilityBase {
    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        ExceptionsKt.addSuppressed(failure, suppressed);
    }
}
