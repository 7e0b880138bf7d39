/*
 * Wraps a Handler and pairs each handler Message with a holder taken from a static pool that every
 * MessagePool instance shares.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Wraps a {@link Handler} and hands out {@link PooledMessage} holders taken from a shared pool.
 */
public final class MessagePool {
    /**
     * Shared by all instances and accessed only under a lock on the list itself.
     */
    public static final ArrayList pool = new ArrayList<>(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainFromPool() {
        ArrayList pool2file = pool;
        PooledMessage pool2obj;
        synchronized (pool2file) {
            // Takes the last holder, which is a constant-time removal, or makes a new one when the
            // pool is empty.
            pool2obj = pool2file.isEmpty() ? new PooledMessage() : (PooledMessage) pool2file.remove(pool2file.size() - 1);
        }
        return pool2obj;
    }

    public final PooledMessage obtainMessage(int code) {
        PooledMessage pooledMessage = obtainFromPool();
        pooledMessage.message = this.handler.obtainMessage(code);
        return pooledMessage;
    }

    public final PooledMessage obtainMessageWithObject(int code, Object obj) {
        PooledMessage pooledMessage = obtainFromPool();
        pooledMessage.message = this.handler.obtainMessage(code, obj);
        return pooledMessage;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void removeAllMessages() {
        // A null token makes Handler remove every pending callback and message.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int code) {
        // Whether code is nonzero is passed to Assertions.require before anything is removed.
        boolean require = code != 0;
        Assertions.require(require);
        this.handler.removeMessages(code);
    }

    public final boolean sendEmptyMessage(int code) {
        return this.handler.sendEmptyMessage(code);
    }
}
