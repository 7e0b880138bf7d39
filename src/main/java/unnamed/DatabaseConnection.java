/*
 * Declares a closable connection that prepares statements and steps through results, with prepare
 * simply delegating to prepareStatement.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {

    ResultSetWrapper prepareStatement(String sql);

    default ResultSetWrapper prepare(String sql) {
        return prepareStatement(sql);
    }

    boolean step();

}
