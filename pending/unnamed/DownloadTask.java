/*
 * Wraps a data source in a byte-counting loader. When executed, it opens the request through a
 * proxy stream, hands the resolved URI and the stream to the fetcher, and keeps what the fetcher
 * returns in the volatile result field. Each instance takes a fresh id from a shared counter.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class DownloadTask implements LoadableTask {
    public final CountingDataSource loader;
    public final UriFetcher manifestParser;
    public final byte priority;
    public final DataSpec request;
    public final long taskId;
    public volatile Object result;

    public DownloadTask(GroupElement builder) {
        this.loader = new CountingDataSource((DataSource) builder.first);
        this.request = (DataSpec) builder.second;
        // The builder constructor fixes the priority at 4.
        this.priority = 4;
        this.manifestParser = (UriFetcher) builder.third;
        this.taskId = LoadInfo.idCounter.getAndIncrement();
    }

    public DownloadTask(DataSource dataSource, DataSpec dataSpec, int i, UriFetcher uriFetcher) {
        this.loader = new CountingDataSource(dataSource);
        this.request = dataSpec;
        this.priority = (byte) i;
        this.manifestParser = uriFetcher;
        this.taskId = LoadInfo.idCounter.getAndIncrement();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void execute() throws IOException {
        CountingDataSource loader = this.loader;
        // The count is reset before opening, so it covers only this run.
        loader.bytesRead = 0L;
        ProxyStream loggingInput = new ProxyStream(loader, this.request);
        try {
            loggingInput.open();
            // The URI is read after open(), from the upstream source that was just opened.
            Uri uri = loader.upstream.getUri();
            uri.getClass();
            this.result = this.manifestParser.fetch(uri, loggingInput);
        } finally {
            // The stream is closed even when open or fetch throws; in that case result keeps its
            // earlier value.
            Constants.closeQuietly(loggingInput);
        }
    }
}
