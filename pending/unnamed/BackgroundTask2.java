/*
 * Runs one of four unrelated background jobs, picked by the type byte, with the three Object
 * fields holding that job's inputs. Type 0 loads an emoji font configuration and hands its loader
 * an executor. Type 1 attaches a playback metrics listener and records the listener's log session
 * id. Type 2 writes one progress update per list entry. Any other type rebuilds a player's queue
 * state from a result builder. Each branch casts the fields to the classes it expects, so inputs
 * of the wrong class throw ClassCastException inside run.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch in run: 0, 1 or 2 pick their own case, and every other value falls to the
     * default branch.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask2(Object o1, Object o2, Object o3, byte type) {
        this.type = type;
        this.first = o1;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    EmojiConfig emojiConfig = (EmojiConfig) this.first;
                    CoroutineRunner coroutineRunner = (CoroutineRunner) this.second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                    try {
                        // A null config is thrown as a RuntimeException here, so it reaches the
                        // catch below and is reported like any other load failure.
                        FontLoaderConfig loaderConfig = EmojiConfigFactory.create(emojiConfig.source);
                        if (loaderConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) loaderConfig.loader;
                        // The executor is assigned under the loader's own lock before load is
                        // called, so the load starts with this executor already set.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        loaderConfig.loader.load(new LoadCallback(coroutineRunner, threadPoolExecutor));
                        return;
                    } catch (Throwable th) {
                        coroutineRunner.onFailed(th);
                        threadPoolExecutor.shutdown();
                        return;
                    }
                }
            case 1:
                {
                    Context context = (Context) this.first;
                    ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) this.second;
                    PlayerIdHolder idHolder = (PlayerIdHolder) this.third;
                    MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                    // Metrics is null when the media_metrics service is absent; then only a
                    // warning is logged, and neither a listener nor a session id is set.
                    PlaybackMetrics metrics = metricsManager == null ? null : new PlaybackMetrics(context, metricsManager.createPlaybackSession());
                    if (metrics == null) {
                        Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                        return;
                    }
                    EventDispatcher eventDispatcher = exoPlayerAdapter.analytics;
                    // getClass() here only forces a NullPointerException if the dispatcher is
                    // null.
                    eventDispatcher.getClass();
                    eventDispatcher.listeners.add(metrics);
                    LogSessionId sessionId = metrics.session.getSessionId();
                    // The holder's lock makes the read, the check and the write of the session id
                    // one step; checkState is given whether the stored id is still the none marker
                    // before the new id replaces it.
                    synchronized (idHolder) {
                        SessionIdHolder sessionHolder = idHolder.state;
                        sessionHolder.getClass();
                        LogSessionId logSessionId = (LogSessionId) sessionHolder.sessionId;
                        LogSessionId logSessionId2 = LogSessionId.LOG_SESSION_ID_NONE;
                        Activities.checkState(PlaybackMetricsSetters.isLogSessionNone(logSessionId));
                        sessionHolder.sessionId = sessionId;
                    }
                    return;
                }
            case 2:
                {
                    ArrayList arrayList = (ArrayList) this.first;
                    String kind = (String) this.second;
                    SuggestionRepository suggestionRepository = (SuggestionRepository) this.third;
                    // Each entry is a pair of a numeric id and an inner pair of a string key and
                    // an Integer, e.g. (42L, ("abc", 3)) becomes ProgressUpdate("abc", 3, 42,
                    // flag).
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object item = arrayList.get(i);
                        i++;
                        Pair3 entry = (Pair3) item;
                        long longValue = ((Number) entry.first).longValue();
                        Pair3 inner = (Pair3) entry.second;
                        // Kind "movie" sets the ProgressUpdate flag to 1, and any other kind sets
                        // it to 0; apart from that flag, both paths build the same update.
                        if (CoroutineUtilsKt.areEqual(kind, "movie")) {
                            MediaRepository mediaRepository = suggestionRepository.media;
                            String key = (String) inner.first;
                            Integer number = (Integer) inner.second;
                            mediaRepository.getClass();
                            key.getClass();
                            // Each entry gets its own Alignment2.execute call on the media
                            // database, so a list of n entries makes n calls.
                            Alignment2.execute(mediaRepository.database, false, true, new ProgressUpdate(key, number, longValue, (byte) 1));
                            continue;
                        }
                        MediaRepository mediaRepository2 = suggestionRepository.media;
                        String key2 = (String) inner.first;
                        Integer number2 = (Integer) inner.second;
                        mediaRepository2.getClass();
                        key2.getClass();
                        Alignment2.execute(mediaRepository2.database, false, true, new ProgressUpdate(key2, number2, longValue, (byte) 0));
                    }
                    return;
                }
            default:
                {
                    MessageRunnable messageRunnable = (MessageRunnable) this.first;
                    ResultBuilder resultBuilder = (ResultBuilder) this.second;
                    ResourceKey resourceKey = (ResourceKey) this.third;
                    EventDispatcher eventDispatcher2 = messageRunnable.dispatcher;
                    // The built periods always replace the queue; only when the list is non-empty
                    // do playing and reading change, to the first period and the given key.
                    ArrayImmutableList periods = resultBuilder.build();
                    TrackTypeRegistry trackTypeRegistry = eventDispatcher2.trackTypes;
                    PlayerHandle player = eventDispatcher2.player;
                    player.getClass();
                    trackTypeRegistry.queue = ArrayImmutableList.copyOf(periods);
                    if (!periods.isEmpty()) {
                        trackTypeRegistry.playing = (ResourceKey) periods.get(0);
                        // The key is null-checked only on the non-empty path, because only that
                        // path stores it.
                        resourceKey.getClass();
                        trackTypeRegistry.reading = resourceKey;
                    }
                    // current is resolved from the player, queue, playing key and period only when
                    // it is still null, so a value that is already set stays.
                    ResourceKey resourceKey2 = (ResourceKey) trackTypeRegistry.current;
                    if (resourceKey2 == null) {
                        ArrayImmutableList queue = (ArrayImmutableList) trackTypeRegistry.queue;
                        ResourceKey resourceKey3 = (ResourceKey) trackTypeRegistry.playing;
                        TimelinePeriod period = (TimelinePeriod) trackTypeRegistry.period;
                        trackTypeRegistry.current = TrackTypeRegistry.resolve(player, queue, resourceKey3, period);
                    }
                    // The timeline update runs last, after the queue, playing and current values
                    // have been set.
                    trackTypeRegistry.update(((ExoPlayerAdapter) player).timeline());
                    return;
                }
        }
    }
}
