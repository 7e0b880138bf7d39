package unnamed;

import android.net.Uri;

/**
 * Loads the content behind a Uri through the given ProxyStream. Failures surface as
 * UriFetchException.
 */
public interface UriFetcher {
    Object fetch(Uri uri, ProxyStream proxyStream) throws UriFetchException;
}
