/*
 * Supplies media extractors; the Uri-aware variant ignores its arguments by default.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    MediaExtractor[] createExtractors();

    default MediaExtractor[] createExtractorsForUri(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
