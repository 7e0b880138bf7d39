package unnamed;

public final class CloseableChannel implements CloseableHandle {
    public final ChannelSource channel;

    public CloseableChannel() {
        ChannelSource createChannelSource$default = ComposeUtils.createChannelSource$default(0, 7, null);
        this.channel = createChannelSource$default;
    }

    @Override
    public final void close() {
        // trySend does not suspend. Each call to close sends another Unit.
        this.channel.trySend(Unit.INSTANCE);
    }
}
