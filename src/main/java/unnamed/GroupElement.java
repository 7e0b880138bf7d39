package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * One request head as the phone sign-in server read it: the method, the path, the header lines as
 * (lowercased name, value) pairs, and the body bytes that arrived with the head.
 */
public final class GroupElement {
    public final String method;
    public final String path;
    public final List headers;
    public final byte[] body;

    public GroupElement(String method, String path, List headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    /** Every value of the header with this lowercased name, in the order they came. */
    public ArrayList headerValues(String name) {
        ArrayList values = new ArrayList();
        for (Object header : headers) {
            Pair pair = (Pair) header;
            if (name.equals(pair.getFirst())) {
                values.add(pair.getSecond());
            }
        }
        return values;
    }
}
