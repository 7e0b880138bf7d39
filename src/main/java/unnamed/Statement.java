package unnamed;

/** The text buffer a Command edits: its backing text (driver) and a replace of a range. */
public abstract class Statement {
    public Object driver;

    public abstract void replace(int start, int end, String text);
}
