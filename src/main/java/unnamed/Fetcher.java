/*
 * Contract: fetch produces a FetchResult from a LockRepository, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher {
    FetchResult fetch(LockRepository conn) throws IOException;
}
