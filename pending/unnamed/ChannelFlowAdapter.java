package unnamed;

/**
 * Stores only the upstream function. No methods are declared in this class.
 */
public final class ChannelFlowAdapter extends DelayUtils implements ValueVisitable {
    public final ComposableFunction upstream;

    public ChannelFlowAdapter(ComposableFunction upstream) {
        this.upstream = upstream;
    }
}
