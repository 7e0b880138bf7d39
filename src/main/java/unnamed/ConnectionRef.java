package unnamed;

import java.lang.ref.WeakReference;

/** A connection InputConnectionHolder has handed out, held weakly. */
public final class ConnectionRef extends WeakReference<InputConnectionWrapper> {
    public ConnectionRef(InputConnectionWrapper connection) {
        super(connection);
    }
}
