/*
 * Builds a SourceProcessor for each fetched source from the source's inner source field and the
 * request, adding the state store and timer this factory shares with every processor it creates.
 */
package unnamed;

public final class SourceProcessorFactory implements Factory {
    public final StateStore stateStore;
    public final Timer timer;

    public SourceProcessorFactory(StateStore stateStore, Timer timer) {
        this.stateStore = stateStore;
        this.timer = timer;
    }

    @Override
    public final SourceHandler create(SourceFetchResult source, RequestContext request) {
        return new SourceProcessor(source.source, request, stateStore, timer);
    }
}
