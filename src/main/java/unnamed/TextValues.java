package unnamed;

/** The text an autofill value carries (PlayerUtils.textAutofillValue). */
public final class TextValues {
    private TextValues() {
    }

    public static CharSequence toCharSequence(String text) {
        return text;
    }
}
