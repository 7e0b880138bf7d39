package unnamed;

/** A data source failed; the code tells why (2001 connection, 2002 timeout, 2006 no permission...). */
public class DataSourceException extends PlaybackException {
    public DataSourceException(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}
