package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text checks under the first commit's name for them. Parts add the members their files call. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * DbQuery's default case: the check whose pass keeps the longer of the two texts. The first
     * commit does not tell which check it is, and nothing builds that case.
     */
    public static boolean matches(String text) {
        throw new UnsupportedOperationException("DbQuery's default case: the check is not told by the first commit");
    }
}
