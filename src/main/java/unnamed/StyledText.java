package unnamed;

/** The text of an EditorValue (the copy's AnnotatedString, as BoundedEntryList reads it: its text). */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
