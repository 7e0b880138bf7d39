/*
 * Callback interface for media load events, each identified by a window index and a ResourceKey.
 * Implementers hear about loads starting, completing, being canceled and failing, as well as
 * downstream format changes and upstream discards. onLoadError also receives the IOException and
 * whether the load was canceled.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    void onDownstreamFormatChanged(int windowIndex, ResourceKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, ResourceKey mediaPeriodId, LoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, ResourceKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadError(int windowIndex, ResourceKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, ResourceKey mediaPeriodId, LoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, ResourceKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, int trackType);

}
