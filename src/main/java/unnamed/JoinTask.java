package unnamed;

import okhttp3.Call;

/**
 * A live source's join work, picked by kind. 0: opens the connection again with the kept spec
 * and gives its length. 1: the join timer's tick (MessageRunnable kind 15 runs complete()): once
 * the 5 s window is over, the call still opening or reading is cancelled, so the blocked read
 * returns and the source starts afresh.
 */
public final class JoinTask {
    public final LiveStreamDataSource source;
    public final byte kind;

    public JoinTask(LiveStreamDataSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Kind 0's work; the open's IOException reaches the caller (LiveStreamDataSource's rejoin catches it). */
    public final Object invoke() throws java.io.IOException {
        switch (kind) {
            case 0:
                return source.upstream.open(source.pendingSpec);
            default:
                throw new UnsupportedModeException();
        }
    }

    public final void complete() {
        if (source.joining && source.isJoinExpired()) {
            Call call = source.pendingCallback;
            if (call != null) {
                call.cancel();
            }
        }
    }
}
