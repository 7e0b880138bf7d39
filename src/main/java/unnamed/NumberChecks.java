package unnamed;

import kotlin.text.CharsKt;

/**
 * The app's number checks; each member is the Kotlin standard library function it stands for.
 */
public final class NumberChecks {
    private NumberChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
