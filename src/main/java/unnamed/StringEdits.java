package unnamed;


/** Literal text replacement (kotlin.text replace with ignoreCase false). */
public final class StringEdits {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    private StringEdits() {
    }
}
