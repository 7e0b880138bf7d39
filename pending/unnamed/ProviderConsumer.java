/*
 * Delivers a load-completed event: accept casts its argument to LoadEventListener and calls
 * onLoadCompleted with both parts of the pair, the request info and the LoadDataInfo captured at
 * construction.
 */
package unnamed;

public final class ProviderConsumer implements ResultConsumer {
    public final LoadPair $provider;
    public final LoadInfo $request;
    public final LoadDataInfo $throwable;

    public ProviderConsumer(LoadPair loadPair, LoadInfo loadInfo, LoadDataInfo loadDataInfo) {
        this.$provider = loadPair;
        this.$request = loadInfo;
        this.$throwable = loadDataInfo;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        ((LoadEventListener) obj).onLoadCompleted(this.$provider.first, this.$provider.second, this.$request, this.$throwable);
    }
}
