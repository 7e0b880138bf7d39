/*
 * Builds and starts a playlist request whose URI carries pathway and throughput query parameters
 * taken from the current format's playlist info. The constructor creates a callback bound to this
 * loader and a message pool on the current or main looper. requestPlaylist needs prepared to be
 * true and uri, format and loader set before it hands a download task to the loader.
 * createLoadInfo turns a finished task into load statistics.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class HlsPlaylistLoader {
    public final Recycler recycler;
    public final LoaderCallback callback;
    public final MessagePool messagePool;

    public Uri uri;
    public Format format;
    public PlaylistParser parser;
    public boolean prepared;
    public MessagePool messages;
    public ExoLoader loader;
    public Playlist playlist;

    public HlsPlaylistLoader(Recycler recycler) {
        this.recycler = recycler;
        this.callback = new LoaderCallback(this);
        this.messagePool = new MessagePool(new Handler(Time.getCurrentOrMainLooper(), null));
    }

    public static LoadInfo createLoadInfo(DownloadTask downloadTask, long bytesLoaded, long duration) {
        LoadInfoBuilder builder = new LoadInfoBuilder(
                downloadTask.id,
                downloadTask.request,
                bytesLoaded);
        SourceInfo source = downloadTask.source;
        builder.uri = source.lastUri;
        builder.responseHeaders = source.lastResponseHeaders;
        builder.loadDurationMs = duration;
        // The bytesLoaded given to the builder is overwritten here by the source's bytesRead
        // count.
        builder.bytesLoaded = source.bytesRead;
        return new LoadInfo(builder);
    }

    public final void requestPlaylist() {
        Assertions.checkState(this.prepared);
        Uri.Builder builder = this.uri.buildUpon();
        Format format = this.format;
        // getClass throws NullPointerException if format is null.
        format.getClass();
        PlaylistInfo info = (PlaylistInfo) format.info;
        // The playlist info must be active, or the state check fails.
        Assertions.checkState(info.active);
        String pathway = info.pathway;
        String throughput = String.valueOf(info.throughput.getBitrate());
        EntryChecks.checkEntryNotNull("_HLS_pathway", pathway);
        EntryChecks.checkEntryNotNull("_HLS_throughput", throughput);
        Object[] fields = new Object[]{
                "_HLS_pathway", pathway,
                "_HLS_throughput", throughput
        };
        Map<String, String> params = ParamMap.build(2, fields, null);
        // Copying into a TreeMap appends the parameters in key order, _HLS_pathway before
        // _HLS_throughput, whatever order ParamMap returns.
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        Map<String, String> httpRequestHeaders = Collections.emptyMap();
        Uri url = builder.build();
        url.getClass();
        DataSpec dataSpec = new DataSpec(
                url,
                1,
                null,
                httpRequestHeaders,
                0L,
                -1L,
                null,
                0
        );
        DownloadTask task = new DownloadTask(
                recycler.create(),
                dataSpec,
                8,
                new Priority(0));
        this.loader.startLoading(task, this.callback, 0);
    }
}
