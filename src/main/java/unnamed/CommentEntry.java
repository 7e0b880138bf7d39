package unnamed;

/** A comment metadata entry: language, description and text. */
public final class CommentEntry implements MetadataItem {
    public final String language;
    public final String description;
    public final String text;

    public CommentEntry(String language, String description, String text) {
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public String toString() {
        return "COMM: language=" + language + ", description=" + description + ", text=" + text;
    }
}
