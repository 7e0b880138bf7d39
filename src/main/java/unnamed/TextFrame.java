package unnamed;

import java.util.List;

/** A text metadata entry: its id (an ID3-style frame id), an optional description and its values. */
public final class TextFrame implements MetadataItem {
    public final String id;
    public final String description;
    public final List values;

    public TextFrame(String id, String description, List values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }

    @Override
    public String toString() {
        return id + ": description=" + description + ": values=" + values;
    }
}
