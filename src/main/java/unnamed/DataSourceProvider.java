/*
 * Supplies a PendingValue as its data source on request.
 */
package unnamed;

public interface DataSourceProvider {
    PendingValue getDataSource();
}
