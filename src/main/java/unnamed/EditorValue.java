package unnamed;

/**
 * A text field's value as the first commit's undo history copy (BoundedEntryList) keeps it: its
 * content. Two values are equal when their contents are (plainest form; not told: the selection the
 * field's value also has is not read there).
 */
public final class EditorValue {
    public final StyledText content;

    public EditorValue(StyledText content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditorValue && content.equals(((EditorValue) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
