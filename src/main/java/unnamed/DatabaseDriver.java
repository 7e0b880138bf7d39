package unnamed;

/** Opens a connection to the database of the given file name; null when the name does not match. */
public interface DatabaseDriver {
    DatabaseConnection open(String fileName);
}
