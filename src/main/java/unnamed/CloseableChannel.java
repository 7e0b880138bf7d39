/*
 * Wraps a channel made by ComposeUtils.createChannelSource$default. Each close call offers one
 * Unit to that channel through trySend, so a receiver can observe every close.
 */
package unnamed;

import java.lang.AutoCloseable;
import kotlinx.coroutines.channels.Channel;
public final class CloseableChannel implements AutoCloseable {
    public final Channel channel;

    public CloseableChannel() {
        Channel createChannelSource$default = ComposeUtils.createChannelSource$default(0, 7, null);
        this.channel = createChannelSource$default;
    }

    @Override
    public final void close() {
        ChannelCalls.trySend(this.channel, Unit.INSTANCE);
    }
}
