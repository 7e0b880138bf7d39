/*
 * Value wrapper around one possibly null ReadResponse. Two results are equal when their responses
 * match under MediaDownloadUi.equalsNullSafe.
 */
package unnamed;

public final class ReadResult {
    public final ReadResponse response;

    public ReadResult(ReadResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult other = (ReadResult) obj;
            if (MediaDownloadUi.equalsNullSafe(this.response, other.response)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int responseHash;
        ReadResponse response = this.response;
        // A null response hashes to 0.
        if (response == null) {
            responseHash = 0;
        } else {
            responseHash = response.hashCode();
        }
        return responseHash;
    }

    @Override
    public final String toString() {
        // request is printed as null because no request is stored.
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
