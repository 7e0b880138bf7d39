package unnamed;

import java.io.IOException;
import android.net.Uri;

/**
 * Loads the content behind a Uri through the given ProxyStream. Failures surface as
 * IOException.
 */
public interface UriFetcher {
    Object fetch(Uri uri, ProxyStream proxyStream) throws IOException;
}
