package unnamed;

/**
 * Usable in try-with-resources; statements are prepared from SQL text.
 */
public interface DatabaseConnection extends AutoCloseable {

    SqlCursor prepareStatement(String sql);

    boolean step();

}
