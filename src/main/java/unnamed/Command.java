package unnamed;

/** An edit applied to a text buffer (DeleteAllCommand). */
public interface Command {
    void execute(Statement statement);
}
