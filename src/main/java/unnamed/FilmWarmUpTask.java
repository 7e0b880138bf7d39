package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.io.IOException;
import kotlin.text.Charsets;
import okhttp3.OkHttpClient;

/**
 * FilmWarmUp's delayed steps for one warm-up. Kind 0 (two seconds after the player let go of the
 * film): the warm-up is closed and stopped unless the player took it over. Kind 1 (when the
 * warm-up's time is up): it is stopped unless the player took it over. Kind 9 (first = the cache,
 * second = the warm-up's OkHttpClient; run on its own thread): reads the start of the film, and the
 * index at its far end, into the cache's buffers (moved here from Scope, whose other kinds are not the
 * player's).
 */
public final class FilmWarmUpTask implements Runnable {
    public final Cache cache;
    public final byte kind;
    public final Object first;
    public final Object second;

    public FilmWarmUpTask(Cache cache, byte kind) {
        this(cache, null, kind);
    }

    public FilmWarmUpTask(Object first, Object second, byte kind) {
        this.cache = (Cache) first;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            warmUp();
            return;
        }
        synchronized (cache.lock) {
            if (cache.takenOver) {
                return;
            }
            if (kind == 0) {
                cache.closed = true;
            }
        }
        FilmWarmUp.stop(cache);
    }

    private Object warmUp() {
        switch (kind) {
            case 9: {
                Cache cache = (Cache) this.first;
                OkHttpClient favsStore = (OkHttpClient) this.second;
                // This message is logged when nothing was opened.
                String str = "nothing kept";
                try {
                    PrefetchBuffer q = FilmWarmUp.open(cache, favsStore, cache.url, 0L);
                    if (q == null) {
                        return Unit.INSTANCE;
                    }
                    // Read at most 8 MiB of the start until the index is located.
                    q.limit = 8388608L;
                    boolean z2 = false;
                    IndexInfo indexInfoR = null;
                    while (q.fillBuffer()) {
                        if (!z2) {
                            byte[] bytes = q.getBytes();
                            indexInfoR = IndexReader.read(cache.contentLength, bytes);
                            if (indexInfoR != null) {
                                // With the index at the end, only 512 KiB of the start is kept.
                                // Otherwise reading goes up to 2 MiB past the index end, capped at
                                // 16 MiB. An indexEnd of 3,000,000 gives a limit of 5,097,152.
                                q.limit = indexInfoR.indexAtEnd() ? 524288L
                                        : Math.min(indexInfoR.indexEnd() + 2097152L, 16777216L);
                                z2 = true;
                                continue;
                            }
                            // keep reading while the start looks like an MP4 header and is still small
                            if ((bytes.length < 8 || new String(bytes, 4, 4, Charsets.ISO_8859_1).equals("ftyp"))
                                    && bytes.length < 1048576) {
                                continue;
                            }
                            // The start is not a recognisable header, so parsing stops and reading
                            // just runs to the current limit.
                            z2 = true;
                        }
                    }
                    int kept;
                    synchronized (q.lock) {
                        kept = q.bufferedLength;
                    }
                    str = kept / 1024 + " KB of the start kept" + (indexInfoR != null && !indexInfoR.indexAtEnd()
                            ? ", with the index"
                            : indexInfoR == null ? ", kind of file not told" : "");
                    // The trailing index is fetched only after the start finished reading. If the
                    // response was still open it must be handed over first, and a refused handover
                    // stops here.
                    if (indexInfoR != null && indexInfoR.indexAtEnd()) {
                        boolean open = q.isOpen();
                        if (!q.tryFinish()) {
                            return Unit.INSTANCE;
                        }
                        if (open) {
                            FilmWarmUp.lastOpenAt = SystemClock.elapsedRealtime();
                            if (!cache.handOver()) {
                                return Unit.INSTANCE;
                            }
                        }
                        long jB = cache.contentLength - indexInfoR.indexOffset();
                        // Fetch the tail only when it is 1 byte to 16 MiB long. A 100,000,000-byte
                        // file with the index at 99,000,000 fetches 1,000,000 bytes, using the
                        // redirected URL when there is one.
                        if (1L <= jB && jB < 16777217L) {
                            String str2 = cache.redirectedUrl;
                            PrefetchBuffer infoHelper = FilmWarmUp.open(cache, favsStore, str2 == null ? cache.url : str2, indexInfoR.indexOffset());
                            if (infoHelper == null) {
                                return Unit.INSTANCE;
                            }
                            infoHelper.limit = jB;
                            // Drain until fillBuffer reports no more data.
                            while (infoHelper.fillBuffer()) {
                            }
                            int keptAtEnd;
                            synchronized (infoHelper.lock) {
                                keptAtEnd = infoHelper.bufferedLength;
                            }
                            str = str + ", and the index at the far end (" + keptAtEnd / 1024 + " KB)";
                        }
                    } else if (q.isOpen()) {
                        str = str + ", its answer left open for the player";
                    }
                } catch (IOException e) {
                    str = str + "; stopped: " + e.getClass().getSimpleName();
                } finally {
                    if (cache.player == null && !cache.takenOver && !cache.stopped) {
                        FilmWarmUp.stop(cache);
                    }
                    String str3 = cache.stopped ? "stopped" : cache.takenOver ? "taken over" : "waiting";
                    long jElapsedRealtime = SystemClock.elapsedRealtime() - cache.startedAt;
                    // An answeredAt of 0 or less means no answer was seen, so that part of the log
                    // line is left out.
                    String strI = cache.answeredAt > 0L ? StringHelpers.concat(cache.answeredAt - cache.startedAt, ", the provider answered after ", " ms") : "";
                    String strValueOf2 = cache.redirectedUrl != null && !MediaDownloadUi.equalsNullSafe(cache.redirectedUrl, cache.url) ? "redirected" : "not redirected";
                    StringBuilder sb4 = StringHelpers.newBuilder(jElapsedRealtime, "Warm-up ", str3, " after ");
                    StringHelpers.appendAll(sb4, " ms", strI, ", ", strValueOf2);
                    Log.i("FilmWarmUp", sb4.append(": ").append(str).toString());
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
