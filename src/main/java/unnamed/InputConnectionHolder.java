/*
 * Creates input connections on request while the holder is open. Each request checks closed under
 * lock and returns null once closed. Otherwise it builds a platform connection from source and
 * wraps it with a close listener, using the Api34 wrapper on SDK 34 and above. Each new wrapper is
 * recorded in pending as a ConnectionRef before it is returned. isOpen reads the same flag under
 * the same lock.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class InputConnectionHolder {

    public final InputTarget source;
    public final ReportTextRequest listener;
    public final Object lock;
    public final NodeList pending;
    /**
     * Read only inside synchronized blocks on lock in this class.
     */
    public boolean closed;

    public InputConnectionHolder(InputTarget source, ReportTextRequest listener) {
        this.source = source;
        this.listener = listener;
        this.lock = new Object();
        // pending starts out backed by an array of 16 ConnectionRef slots.
        this.pending = new NodeList(new ConnectionRef[16]);
    }

    public final InputConnectionWrapper createInputConnection(EditorInfo outAttrs) {
        synchronized (this.lock) {
            if (this.closed) {
                // Callers must handle null, which they get once the holder is closed.
                return null;
            }

            PlatformInputConnection platform = this.source.create(outAttrs);
            // The listener is built with this holder, so the wrapper's close callback refers back
            // to it.
            MergedLambda onCloseListener = new MergedLambda(this, (byte) 24);

            InputConnectionWrapper connection;
            if (Build.VERSION.SDK_INT >= 34) {
                connection = new InputConnectionWrapperApi34(platform, onCloseListener);
            } else {
                connection = new InputConnectionWrapper(platform, onCloseListener);
            }

            // The connection is recorded in the same critical section as the closed check, so
            // creating and recording it happen as one step with respect to the lock.
            this.pending.add(new ConnectionRef(connection));
            return connection;
        }
    }

    public final boolean isOpen() {
        synchronized (this.lock) {
            return !this.closed;
        }
    }
}
