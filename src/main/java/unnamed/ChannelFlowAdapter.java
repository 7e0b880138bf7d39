/*
 * Holds one Function3, the upstream, as a ValueVisitable, and adds no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
public final class ChannelFlowAdapter implements ValueVisitable {
    public final Function3 upstream;

    public ChannelFlowAdapter(Function3 upstream) {
        this.upstream = upstream;
    }
}
