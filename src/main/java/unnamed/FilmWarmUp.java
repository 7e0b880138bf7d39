package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

/**
 * Opens the stream of one selected film ahead of playback on a background thread, so that
 * buffered bytes are ready when the player takes over.
 */
public abstract class FilmWarmUp {
    /**
     * The cache being warmed at the moment, or null; read and replaced only while holding lock.
     */
    public static Cache current;
    /** Time of the last stop that actually cancelled a request or closed a buffer. */
    public static volatile long lastStopTime;
    /** Time the worker last let go of an answer it had left open. */
    public static volatile long lastOpenAt;
    public static final Object lock = new Object();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Delay before a scheduled release runs. */
    private static final long RELEASE_DELAY_MS = 2000L;

    /**
     * Issues one GET for {@code url} starting at {@code moovWindow} and wraps its body in a buffer.
     * Returns null when the warm-up is disabled or stopped, the response cannot be used, or the
     * buffer was not taken by the cache.
     */
    public static PrefetchBuffer open(Cache cache, OkHttpClient source, String url, long moovWindow) throws IOException {
        // A ranged request asks for the bytes from moovWindow onward and is only accepted as a 206
        // with a known total size.
        boolean ranged = moovWindow > 0L;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("User-Agent", XtreamApiClient.agentString);
        // Open-ended range: moovWindow 0 sends "bytes=0-" and moovWindow 5000 sends "bytes=5000-".
        builder.header("Range", Strings.appendLong(moovWindow, "-", new StringBuilder("bytes=")));
        Request request = builder.build();
        Call call = source.newCall(request);
        // The enabled check comes after the request is built but before it is sent; when disabled,
        // the whole cache is stopped, not just this request.
        if (!(Boolean) cache.enabledSupplier.invoke()) {
            stop(cache);
            return null;
        }
        // Publishing activeCall under cache.lock lets stop() find and cancel it, and checking
        // stopped in the same block means a stop that already ran prevents the request.
        synchronized (cache.lock) {
            if (cache.stopped || cache.closed) {
                return null;
            }
            cache.activeCall = call;
            cache.callStarted = true;
        }
        PrefetchBuffer capture;
        try {
            Response response = call.execute();
            ResponseBody body = response.body();
            int code = response.code();
            long totalLength = -1L;
            Long length;
            // For "bytes 0-999/52000" the length is 52000; a missing or unparsable header leaves
            // it at -1.
            if (code == 206) {
                // The total size follows the slash in "bytes start-end/total".
                String contentRange = response.header("Content-Range");
                if (contentRange != null) {
                    Long total = StringsKt.toLongOrNull(StringsKt.substringAfterLast(contentRange, '/', contentRange));
                    if (total != null) {
                        totalLength = total;
                    }
                }
                length = totalLength;
            } else if (code == 200 && !ranged) {
                length = body != null ? body.contentLength() : totalLength;
            } else {
                length = null;
            }
            // An unranged request accepts a length of -1, but a ranged one needs a positive total.
            if (length != null && body != null && (!ranged || length > 0L)) {
                // Only the unranged request records the host, total length and start time on the
                // cache.
                if (!ranged) {
                    cache.answeredAt = SystemClock.elapsedRealtime();
                    String finalUrl = response.request().url().toString();
                    cache.redirectedUrl = finalUrl.equals(url) ? null : finalUrl;
                    cache.sourceUrl = response.request().url().host();
                    cache.contentLength = length;
                    cache.startedAt = SystemClock.elapsedRealtime();
                }
                capture = new PrefetchBuffer(body.byteStream(), moovWindow,
                        cache.locator::feedMp4Data,
                        call::cancel);
            } else {
                response.close();
                capture = null;
            }
        } catch (Throwable e) {
            cache.attachBuffer(null, ranged);
            throw e;
        }
        // When the cache does not take the buffer, the caller gets null.
        if (!cache.attachBuffer(capture, ranged)) {
            return null;
        }
        return capture;
    }

    /**
     * Posts a release after 2 s, but only while the current cache still has this key and is not
     * closed.
     */
    public static void scheduleRelease(String key) {
        Cache cache;
        synchronized (lock) {
            cache = current;
            if (cache == null || !cache.url.equals(key) || cache.closed) {
                cache = null;
            }
        }
        if (cache == null) {
            return;
        }
        handler.postDelayed(new FilmWarmUpTask(cache, (byte) 0), RELEASE_DELAY_MS);
    }

    /**
     * Calling again with the same key while that cache is not stopped does nothing; any other
     * existing cache is stopped and replaced. The worker gets its own client with shorter
     * timeouts.
     */
    public static void start(String key, OkHttpClient source, long durationMs, Function0 enabledSupplier) {
        Cache cache;
        synchronized (lock) {
            Cache existing = current;
            if (existing != null) {
                if (existing.url.equals(key) && !existing.stopped) {
                    return;
                }
                stop(existing);
            }
            cache = new Cache(key, enabledSupplier);
            current = cache;
        }
        handler.postDelayed(new FilmWarmUpTask(cache, (byte) 1), durationMs);
        OkHttpClient.Builder builder = source.newBuilder();
        // The connect timeout bounds the handshake; the read timeout applies per read, not to the whole transfer.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient warmUpClient = builder.build();
        FilmWarmUpTask worker = new FilmWarmUpTask(cache, warmUpClient, (byte) 9);
        Thread thread = new Thread(worker);
        // A daemon thread does not keep the process alive.
        thread.setDaemon(true);
        thread.setName("film-warm-up");
        thread.start();
    }

    /**
     * Only the first call on a cache cancels the request and closes the buffers; later calls only
     * clear current.
     */
    public static void stop(Cache cache) {
        boolean closedAny = false;
        boolean stoppedNow = false;
        Call call = null;
        synchronized (cache.lock) {
            if (!cache.stopped) {
                cache.stopped = true;
                // Wakes any thread waiting on cache.lock so it sees stopped.
                cache.lock.notifyAll();
                call = cache.activeCall;
                stoppedNow = true;
            }
        }
        if (stoppedNow) {
            // Cancel the request before closing the buffers.
            if (call != null) {
                call.cancel();
            }
            PrefetchBuffer first = cache.primary;
            boolean firstClosed = first != null ? first.close() : false;
            PrefetchBuffer second = cache.secondary;
            boolean secondClosed = second != null ? second.close() : false;
            cache.locator.enabled = false;
            // Counts as a real stop if a request was in flight or either buffer reported closing.
            if (call != null || firstClosed || secondClosed) {
                closedAny = true;
            }
        }
        // Cleared only if still this cache, so a newer cache installed by start is kept.
        synchronized (lock) {
            if (current == cache) {
                current = null;
            }
        }
        // lastStopTime moves only for stops that cancelled or closed something on a cache not yet
        // closed.
        if (closedAny && !cache.closed) {
            lastStopTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Reads current under lock but stops it outside, so stop can take lock itself.
     */
    public static void stopForOtherUse() {
        Cache cache;
        synchronized (lock) {
            cache = current;
        }
        if (cache == null) {
            return;
        }
        stop(cache);
        Log.i("FilmWarmUp", "Warm-up stopped: the provider is needed for something else");
    }
}
