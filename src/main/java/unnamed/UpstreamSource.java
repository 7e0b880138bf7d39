package unnamed;

/** The data source another one wraps (LiveStreamDataSource's upstream; FilmDataSource is one): a DataSource. */
public interface UpstreamSource extends DataSource {
}
