package unnamed;

/** A Statement's backing text; execute() gives its length. */
public interface Driver {
    int execute();
}
