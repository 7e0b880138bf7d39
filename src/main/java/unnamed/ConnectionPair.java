/*
 * Immutable pair of a ChannelRef and a StreamCodec, both set once at construction.
 */
package unnamed;

public final class ConnectionPair {

    public final StreamCodec codec;
    public final ChannelRef connection;

    public ConnectionPair(ChannelRef channelRef, StreamCodec streamCodec) {
        this.connection = channelRef;
        this.codec = streamCodec;
    }
}
