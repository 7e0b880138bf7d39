package unnamed;

/**
 * Usable in try-with-resources; statements are prepared from SQL text.
 */
public interface DatabaseConnection extends AutoCloseable {

    SqlCursor prepareStatement(String sql);

    default SqlCursor prepare(String sql) {
        return prepareStatement(sql);
    }

    boolean step();

}
