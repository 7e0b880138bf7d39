package unnamed;

import android.os.Message;

/** A handler message taken from MessagePool's pool. */
public final class PooledMessage {
    public Message message;
}
