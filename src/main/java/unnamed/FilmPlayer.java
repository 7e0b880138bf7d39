/*
 * Builds and drives one media engine for a film or a live channel, and exposes its state to the UI
 * as snapshot states. The constructor sizes the buffers from device memory and the chosen buffer
 * profile. It then picks either a disk cache or a direct source as the data path, wires an HTTP
 * source with tighter timeouts, and builds the load control and the engine, registering listeners
 * on it. open() resets the per-open counters, chooses video and sound decoders, which may come
 * from the process-wide decoder memory keyed by URL, and takes over a matching warm-up download
 * before it sets the source and prepares. The error handlers switch decoders and may record the
 * switch, getTracks turns the engine's track groups into labelled options, and release() tears the
 * engine and data path down and must be the last call.
 */
package unnamed;

import androidx.media3.common.C;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Triple;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance owns one engine and the data path behind it; the static fields are shared by every
 * instance in the process.
 */
public final class FilmPlayer {
   public static volatile boolean sessionFlag;
   /**
    * Static, so the list of recognised stream types is logged by the first player built in the
    * process and by no later one.
    */
   public static volatile boolean streamTypesLogged;
   /**
    * Static and keyed by URL: open() reads it for a fresh open, and handleAudioError and
    * retryWithFallbackDecoder write to it, so a decoder switch made for one stream carries over to
    * later players.
    */
   public static final DecoderMemory decoderMemory = new DecoderMemory((byte) 9);
   public final Context context;
   /**
    * Fixed at construction; in cache mode cache is set and directSource is null, otherwise the
    * reverse.
    */
   public final boolean cacheMode;
   public final FilmCache cache;
   public final DirectSource directSource;
   public final BandwidthMeter bandwidthMeter;
   public final long bufferLimitBytes;
   /**
    * Assigned only outside cache mode; while it is null getRendererCount reports 0.
    */
   public BufferedLoadControl loadControl;
   public String bufferDescription;
   public String bufferSummary;
   public final AtomicLong savedPosition;
   public long seekPosition;
   public long lastPosition;
   /**
    * Set by open() to the stream URI only in cache mode and only for non-HLS URLs; it is null
    * otherwise.
    */
   public volatile Uri cachedUri;
   public final ConnectivityMonitor connectivity;
   public volatile boolean completed;
   public final ConnectivityListener connectivityListener;
   public final DecoderMemory auxHolder;
   /**
    * Stays at -1 until a first frame is recorded; open() sets it back to -1, and needsBackdrop
    * reads it.
    */
   public volatile long firstFrameTime;
   /**
    * open() replaces it with the empty list before each new source.
    */
   public final MutableState trackList;
   public final MutableIntState stallCounter;
   /**
    * Built once at the end of the constructor; adapter, engine and player below hold this same
    * instance.
    */
   public final ExoPlayerAdapter exoPlayer;
   /** The engine under the names the player overlay and its track action read it by. */
   public final ExoPlayerAdapter adapter;
   /** The live screen's name for the engine. */
   public final ExoPlayerAdapter engine;
   public final ExoPlayerAdapter player;
   public final AudioManager audioManager;
   /**
    * Zero means no rendering has started; open() and retryWithFallbackDecoder set it back to 0,
    * and isDroppingFrames only judges once it is nonzero.
    */
   public long renderStart;
   /**
    * Elapsed-realtime stamp of the last open(); getPreparingMessage waits 5 s from here before it
    * shows any progress.
    */
   public long openedAt;
   public volatile long loadedBytes;
   public volatile int stallCount;
   public long bufferMark;
   public final MutableState statusMessage;
   public final MutableState errorState;
   public final MutableState loading;
   /**
    * True when open() was a reload issued while nothing was loading; the status message is then
    * kept and the preparing message is withheld.
    */
   public boolean quietReload;
   /**
    * Set by open(): true only when it was not a restart and the engine was not idle beforehand.
    */
   public boolean wasActive;
   /**
    * open() sets it to false for an .m3u8 URL and to true for anything else.
    */
   public boolean progressive;
   /**
    * When set, a fresh open() forces FFmpeg sound; open() clears it, along with every sound
    * override, as soon as a different item is opened.
    */
   public boolean forceFfmpegAudio;
   public final boolean autoDecoder;
   public final VideoDecoderMode decoderMode;
   public final DecoderSelector decoderSelector;
   /**
    * The URL of the last open(); while it is null, decoder switches are not remembered.
    */
   public String currentUrl;
   public final StorageManager storage;
   public volatile int errorCount;
   public final OkHttpSourceFactory httpSourceFactory;
   public final MutableState busy;
   /** Live channels (StreamController): shared by every player, set once a decoder kept across a restart gave no picture. */
   public static volatile boolean closeDecodersOnRestart;
   /** Live channels: the last restart kept the video decoder. */
   public boolean keptDecoder;
   /** Live channels: run when another channel is started. */
   public Runnable onNewChannel;
   /** Live channels: work a fresh open cancels. */
   public Job pendingTask;
   /** Live channels: the offset a fresh open clears. */
   public long startOffset;
   /** Live channels: true once the controller gave up and shows its failure. */
   public final MutableState failureShown = MathUtil.stateOf(Boolean.FALSE);
   /** The subtitle cues shown now (a list, as the subtitle layer reads them); a change of subtitle track clears them (PlaybackAction). */
   public final MutableState subtitleCues = MathUtil.stateOf(kotlin.collections.CollectionsKt.emptyList());
   /** The channel line the overlay shows over a live channel (its number and name); null when there is none. */
   public final MutableState channelLabel = MathUtil.stateOf(null);

   /**
    * The caller's client is only used as a template, and useCache picks between the disk cache and
    * the direct source for every later load.
    */
   public FilmPlayer(Context context, OkHttpClient httpClient, PlayerSettings bannerState, boolean useCache) {
      // Shared by two buffer profiles below: the maximum of profile 1 and the minimum of profile
      // 2.
      Integer fiveMinutes = 300000;
      Context applicationContext = context.getApplicationContext();
      this.context = applicationContext;
      this.cacheMode = useCache;
      this.cache = useCache ? new FilmCache() : null;
      directSource = useCache ? null : new DirectSource();
      this.bandwidthMeter = new BandwidthMeter();
      ActivityManager activityManager = context.getSystemService(ActivityManager.class);
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      long totalMem = memoryInfo.totalMem;
      int largeMemoryClass = activityManager.getLargeMemoryClass();
      // The buffer cap below takes the smaller of half the large heap class and totalMb/14,
      // clamped to 48–256 MB. For example, 1024 MB of RAM with a large class of 192 gives min(96,
      // 73) = 73 MB, while 4096 MB with a class of 512 gives min(256, 292) = 256 MB.
      long totalMb = totalMem / 1048576L;
      // Buffer cap: half the large heap class or 1/14 of the RAM, kept between 48 and 256 MB
      bufferLimitBytes = MathUtil.clamp(Math.min(largeMemoryClass / 2L, totalMb / 14L), 48L, 256L) * 1048576L;
      bufferDescription = "";
      this.bufferSummary = "";
      savedPosition = new AtomicLong();
      this.connectivity = ConnectivityMonitor.getInstance(context);
      // Registered on the main looper near the end of the constructor and removed again in
      // release().
      connectivityListener = new ConnectivityListener(this, (byte) 8);
      this.auxHolder = new DecoderMemory((byte) 16);
      firstFrameTime = -1L;
      this.trackList = MathUtil.stateOf(CollectionUtils.EMPTY);
      stallCounter = SnapshotIntStateKt.mutableIntStateOf(0);
      Object audioService = context.getApplicationContext().getSystemService("audio");
      audioManager = (AudioManager) audioService;
      statusMessage = MathUtil.stateOf(null);
      errorState = MathUtil.stateOf(null);
      loading = MathUtil.stateOf(Boolean.FALSE);
      DecoderChoice choice = bannerState.decoder;
      autoDecoder = choice == DecoderChoice.AUTO;
      // Ordinals 0–3 map to AUTO, HARDWARE, SOFTWARE and FFMPEG; any other ordinal reaches
      // ErrorLog.fail() and then a throw.
      int ordinal = choice.ordinal();
      VideoDecoderMode mode;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  ErrorLog.fail();
                  throw null;
               }
               mode = VideoDecoderMode.FFMPEG;
            } else {
               mode = VideoDecoderMode.SOFTWARE;
            }
         } else {
            mode = VideoDecoderMode.HARDWARE;
         }
      } else {
         mode = VideoDecoderMode.AUTO;
      }
      decoderMode = mode;
      // The selector is attached to the engine once it exists, so later decoder changes act on
      // that engine.
      decoderSelector = BitMasks.selectorFor(decoderMode);
      storage = new StorageManager(context);
      // OkHttp's newBuilder derives a separate client with a 10 s read timeout and a 20 s write
      // timeout; the shared client keeps its own settings.
      OkHttpClient.Builder httpBuilder = httpClient.newBuilder();
      httpBuilder.readTimeout(10L, TimeUnit.SECONDS);
      httpBuilder.writeTimeout(20L, TimeUnit.SECONDS);
      OkHttpClient timedClient = new OkHttpClient(httpBuilder);
      // In cache mode every HTTP call passes through CachingCallFactory, which wraps the film
      // cache.
      Call.Factory callFactory = this.cache != null ? new CachingCallFactory(timedClient, this.cache) : timedClient;
      OkHttpSourceFactory sourceFactory = new OkHttpSourceFactory(callFactory);
      sourceFactory.userAgent = XtreamApiClient.agentString;
      sourceFactory.listener = new NetworkListener(this);
      httpSourceFactory = sourceFactory;
      // The data factory reads from the film cache in cache mode and from the direct source
      // otherwise.
      ActivityRegistry registry = new ActivityRegistry(context, this.cache != null
            ? new CacheDataFactory(this, this.cache, (byte) 1)
            : new CacheDataFactory(this, directSource, (byte) 2));
      // Both seeking flags are written under the holder's own lock.
      FlagHolder flags = new FlagHolder();
      synchronized (flags) {
         flags.constantBitrateSeeking = true;
      }
      synchronized (flags) {
         flags.constantBitrateSeekingAlways = true;
      }
      RendererFactory renderers = BitMasks.renderersFor(context, decoderSelector, new ConfigProvider(bannerState, (byte) 26));
      // Outside cache mode the profile ordinal selects the minimum and maximum buffer: 0 gives 30
      // s/60 s, 1 gives 240 s/300 s, and 2 gives 300 s/420 s.
      int profileOrdinal = bannerState.bufferSize.ordinal();
      Pair durations;
      if (profileOrdinal != 0) {
         if (profileOrdinal != 1) {
            if (profileOrdinal != 2) {
               ErrorLog.fail();
               throw null;
            }
            Integer sevenMinutes = 420000;
            durations = new Pair(fiveMinutes, sevenMinutes);
         } else {
            Integer fourMinutes = 240000;
            durations = new Pair(fourMinutes, fiveMinutes);
         }
      } else {
         Integer halfMinute = 30000;
         Integer oneMinute = 60000;
         durations = new Pair(halfMinute, oneMinute);
      }
      int minBufferMs = ((Number) durations.getFirst()).intValue();
      int maxBufferMs = ((Number) durations.getSecond()).intValue();
      // Every setter is preceded by checkState(!built), so all configuration has to happen before
      // built is set below.
      LoadControlBuilder loadBuilder = new LoadControlBuilder();
      Checks.checkState(!loadBuilder.built);
      loadBuilder.bandwidthMeter = this.bandwidthMeter;
      BufferProfile profile = bannerState.bufferSize;
      // Cache mode uses short in-memory windows with time priority, because the disk cache holds
      // the film; it sets no byte target and no back buffer.
      if (useCache) {
         int cacheOrdinal = profile.ordinal();
         if (cacheOrdinal != 0) {
            if (cacheOrdinal != 1) {
               if (cacheOrdinal != 2) {
                  ErrorLog.fail();
                  throw null;
               }
               // Profile 2 in cache mode: 15–50 s ahead, 3 s to start playing, and 6 s after a
               // stall.
               loadBuilder.setBufferDurations(15000, 50000, 3000, 6000);
            } else {
               loadBuilder.setBufferDurations(4000, 20000, 400, 1500);
            }
         } else {
            // Profile 0 in cache mode: 1.5–6 s ahead, 0.5 s to start playing, and 1 s after a
            // stall.
            loadBuilder.setBufferDurations(1500, 6000, 500, 1000);
         }
         Checks.checkState(!loadBuilder.built);
         loadBuilder.prioritizeTime = true;
         loadBuilder.prioritizeTimeLocal = true;
         if (loadBuilder.useSameForLocal == null) {
            loadBuilder.useSameForLocal = Boolean.TRUE;
         }
      } else {
         // The playback-start buffer is 1000 ms for the LARGE profile and 700 ms otherwise, and
         // resuming after a stall needs 5000 ms.
         loadBuilder.setBufferDurations(minBufferMs, maxBufferMs, profile == BufferProfile.LARGE ? 1000 : 700, 5000);
         Checks.checkState(!loadBuilder.built);
         DefaultLoadPolicy.checkAtLeast(30000, 0, "backBufferDurationMs", "0");
         loadBuilder.backBufferMs = 30000;
         loadBuilder.retainBackBuffer = true;
         Checks.checkState(!loadBuilder.built);
         // The cap is at most 256 MB (268,435,456 bytes), so the cast to int keeps the value.
         loadBuilder.targetBufferBytes = (int) bufferLimitBytes;
         Checks.checkState(!loadBuilder.built);
         loadBuilder.prioritizeTime = false;
         loadBuilder.prioritizeTimeLocal = false;
         if (loadBuilder.useSameForLocal == null) {
            loadBuilder.useSameForLocal = Boolean.TRUE;
         }
      }
      Checks.checkState(!loadBuilder.built);
      // From here on any further setter would fail its state check.
      loadBuilder.built = true;
      if (loadBuilder.bandwidthMeter == null) {
         loadBuilder.bandwidthMeter = new BandwidthMeter();
      }
      // Both branches set useSameForLocal to TRUE when it is unset, so the local values copy the
      // network values.
      Boolean sameForLocal = loadBuilder.useSameForLocal;
      if (sameForLocal != null && sameForLocal) {
         loadBuilder.minBufferMsLocal = loadBuilder.minBufferMs;
         loadBuilder.maxBufferMsLocal = loadBuilder.maxBufferMs;
         loadBuilder.playbackBufferMsLocal = loadBuilder.playbackBufferMs;
         loadBuilder.rebufferMsLocal = loadBuilder.rebufferMs;
         loadBuilder.prioritizeTimeLocal = loadBuilder.prioritizeTime;
      }
      DefaultLoadPolicy builtControl = new DefaultLoadPolicy(loadBuilder.bandwidthMeter, loadBuilder.minBufferMs,
            loadBuilder.minBufferMsLocal, loadBuilder.maxBufferMs, loadBuilder.maxBufferMsLocal,
            loadBuilder.playbackBufferMs, loadBuilder.playbackBufferMsLocal, loadBuilder.rebufferMs,
            loadBuilder.rebufferMsLocal, loadBuilder.targetBufferBytes, loadBuilder.prioritizeTime,
            loadBuilder.prioritizeTimeLocal, loadBuilder.backBufferMs, loadBuilder.retainBackBuffer, loadBuilder.tag);
      Object loadControlSource = builtControl;
      // Outside cache mode the policy is wrapped so that render failures reach this player, and
      // the engine receives the wrapper rather than the bare policy.
      if (!useCache) {
         loadControl = new BufferedLoadControl(builtControl, new RenderFailListener(this, (byte) 0));
         loadControlSource = loadControl;
      }
      // Integer division, so 1500 ms shows as 1 s: cache profile 0 reads "read ahead 1-6 s", and
      // non-cache profile 0 with a 128 MB cap gives the summary "read-ahead 60 s/128 MB".
      int minSeconds = loadBuilder.minBufferMs / 1000;
      int maxSeconds = loadBuilder.maxBufferMs / 1000;
      long limitMb = bufferLimitBytes / 1048576L;
      bufferDescription = useCache ? "read ahead " + minSeconds + "-" + maxSeconds + " s"
            : Strings.joinLong(limitMb, " MB, resume after 5 s",
            Strings.joinRange(minSeconds, maxSeconds, "read ahead ", "-", " s, behind 30 s, limit "));
      this.bufferSummary = useCache ? "read-ahead " + maxSeconds + " s" : "read-ahead " + maxSeconds + " s/" + limitMb + " MB";
      RendererSetup rendererSetup = new RendererSetup(registry, flags);
      if (useCache) {
         rendererSetup.setCallback(new EventCallback((byte) 25));
      }
      // Each load sits in its own try so that a stream-type module that is absent only drops that
      // one type. The if (false) throw lets the checked ClassNotFoundException be caught.
      if (!streamTypesLogged) {
         streamTypesLogged = true;
         // Log once which stream types can be loaded; missing modules are skipped
         FormatRegistry formats = rendererSetup.registry;
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            formats.load(0);
         } catch (ClassNotFoundException ignored) {}
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            formats.load(1);
         } catch (ClassNotFoundException ignored) {}
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            formats.load(2);
         } catch (ClassNotFoundException ignored) {}
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            formats.load(3);
         } catch (ClassNotFoundException ignored) {}
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            formats.load(4);
         } catch (ClassNotFoundException ignored) {}
         int[] types = Checks.toIntArray(((HashMap) formats.factories).keySet());
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         // Keys 0–3 name DASH, SmoothStreaming, HLS and RTSP, and any other key reads "files and
         // MPEG-TS"; with keys 2 and 4 the line is "HLS, files and MPEG-TS".
         for (int streamType : types) {
            if (++count > 1) {
               builder.append(", ");
            }
            builder.append(streamType != 0
                  ? streamType != 1 ? streamType != 2 ? streamType != 3 ? "files and MPEG-TS" : "RTSP" : "HLS" : "SmoothStreaming"
                  : "DASH");
         }
         builder.append("");
         Log.i("Marquee", "Stream types recognised: ".concat(builder.toString()));
      }
      this.connectivity.addListener(new Handler(Looper.getMainLooper()), connectivityListener);
      // Each setter is guarded the same way as the load builder's, and the builder is frozen just
      // before the engine is made from it.
      PlayerBuilder playerBuilder = new PlayerBuilder(context, renderers);
      Checks.checkState(!playerBuilder.built);
      playerBuilder.sourceFactory = new ComponentSupplier(rendererSetup, (byte) 2);
      Checks.checkState(!playerBuilder.built);
      playerBuilder.loadControlFactory = new ComponentSupplier(loadControlSource, (byte) 1);
      ConnectivityMonitor monitor = this.connectivity;
      Checks.checkState(!playerBuilder.built);
      // Fails fast when the monitor is the NONE placeholder.
      Checks.checkArgument(monitor != MonitorDefaults.NONE);
      playerBuilder.bandwidthFactory = new ConnectivityFactory(monitor);
      EngineAudioAttributes loadPolicy = new EngineAudioAttributes(3);
      Checks.checkState(!playerBuilder.built);
      playerBuilder.loadPolicy = loadPolicy;
      // The engine handles audio focus and noisy-output events itself.
      playerBuilder.handleAudioFocus = true;
      Checks.checkState(!playerBuilder.built);
      playerBuilder.handleNoisy = true;
      Checks.checkState(!playerBuilder.built);
      playerBuilder.built = true;
      exoPlayer = new ExoPlayerAdapter(playerBuilder);
      adapter = exoPlayer;
      engine = exoPlayer;
      player = exoPlayer;
      // Detached again in release().
      decoderSelector.attach(exoPlayer);
      // Only the non-cache player listens for state changes through StateListener.
      if (!useCache) {
         StateListener stateListener = new StateListener(this);
         exoPlayer.listeners.add(stateListener);
      }
      TrackParameters parameters = (TrackParameters) exoPlayer.trackParameters();
      TrackParametersBuilder parametersBuilder = new TrackParametersBuilder(parameters);
      String language = bannerState.preferredAudioLanguage;
      // The configured sound language wins; when none is set, the device locale's language is
      // preferred.
      parametersBuilder.setPreferredLanguage(language == null ? Locale.getDefault().getLanguage() : language);
      exoPlayer.setTrackParameters(parametersBuilder.build());
      EventListener eventListener = new EventListener(this);
      exoPlayer.listeners.add(eventListener);
      CueListener cueListener = new CueListener(this);
      EngineEvents dispatcher = exoPlayer.eventDispatcher;
      dispatcher.listeners.add(cueListener);
      // Starts false; open(), release() and onWakeUp() clear it through setBusy.
      busy = MathUtil.stateOf(Boolean.FALSE);
   }

   public static String formatMillions(long value) {
      // Divides by one million and keeps one decimal in the default locale, so 2,500,000 gives
      // "2.5".
      return String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value / 1E06)}, 1));
   }

   // An audio track the device cannot play but FFmpeg can
   public static boolean supportsTrack(TrackGroupInfo group, int index) {
      // Only sound tracks (type 1) that the device reports as unsupported qualify. The MIME type
      // falls back to one derived from codecs, no MIME at all means false, and the track also has
      // to be unencrypted (cryptoType 0) with a MIME type that FFmpeg handles.
      if (group.getType() == 1 && !group.isSupported(index)) {
         TrackFormat format = group.getFormat(index);
         String mime = format.sampleMimeType;
         if (mime == null) {
            mime = MimeUtil.fromCodecs(format.codecs);
            if (mime == null) {
               return false;
            }
         }
         if (format.cryptoType == 0 && BitMasks.isFfmpegAudio(mime)) {
            return true;
         }
      }
      return false;
   }

   public static String formatSeconds(long millis) {
      // 1234 ms gives "1.2 s" in the default locale.
      return String.format("%.1f s", Arrays.copyOf(new Object[]{Double.valueOf(millis / 1000.0)}, 1));
   }

   public static boolean isAudioDecodeError(PlaybackFailure error) {
      int code = error.errorCode;
      // Codes 5001 and 5002 count as sound errors straight away; any other code needs a failure of
      // kind 1 whose renderer format has an audio MIME type, or a stream name containing "Audio".
      if (code != 5001 && code != 5002) {
         boolean isPlaybackError = error instanceof PlaybackFailure;
         String mime = null;
         if (!isPlaybackError) {
            error = null;
         }
         // The error variable is replaced with null unless kind is 1, so neither the format nor
         // the stream name is consulted for other kinds.
         if (error == null || error.kind != 1) {
            error = null;
         }
         if (error != null) {
            TrackFormat format = error.rendererFormat;
            if (format != null) {
               mime = format.sampleMimeType;
            }
         }
         if (!MimeUtil.isAudio(mime)) {
            if (error != null) {
               String name = error.streamName;
               if (name != null && StringUtils2.contains(name, "Audio", false)) {
                  return true;
               }
            }
            return false;
         }
      }
      return true;
   }

   /** The transfer counts, cleared by a fresh open of a live channel. */
   public final BandwidthMeter getLoadStats() {
      return bandwidthMeter;
   }

   /** A live channel's format fallback stays quiet while the first load is still running. */
   public final boolean retriesQuietly() {
      return isLoading();
   }

   /** The viewer chose a decoder (not AUTO). */
   public final boolean getCustomVideoDecoder() {
      return !autoDecoder;
   }

   public final boolean isLoading() {
      return (Boolean) loading.getValue();
   }

   public final boolean isBusy() {
      return (Boolean) busy.getValue();
   }

   public final int getRendererCount() {
      // Reports the wrapper's rebuffer count; in cache mode there is no wrapper, so it is 0.
      BufferedLoadControl control = this.loadControl;
      if (control != null) {
         return control.getRebufferCount();
      }
      return 0;
   }

   /** The overlay's name for getTracks: the tracks of one type (1 sound, 2 quality, 3 subtitles). */
   public final ArrayList tracksOf(int type) {
      return getTracks(type);
   }

   /** The overlay's name for hasNoSelectedText. */
   public final boolean subtitlesOff() {
      return hasNoSelectedText();
   }

   public final boolean hasNoSelectedText() {
      // Returns true when the subtitle type is disabled, when there are no subtitle tracks, or
      // when none of them is selected.
      if (!exoPlayer.trackParameters().disabledTypes.contains(3)) {
         ArrayList tracks = getTracks(3);
         if (!tracks.isEmpty()) {
            int size = tracks.size();
            int i = 0;
            while (i < size) {
               Object track = tracks.get(i);
               i++;
               if (((TrackOption) track).isSelected()) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   public final String getPreparingMessage() {
      // Shown only for a non-quiet open on the direct source, and only once 5 s have passed since
      // open().
      if (openedAt != 0L && !quietReload) {
         DirectSource direct = this.directSource;
         if (direct != null) {
            Mp4MoovLocator progress = direct.progress();
            if (SystemClock.elapsedRealtime() - openedAt >= 5000L) {
               String message;
               // Offsets and sizes are read under the progress object's lock so that they belong
               // together. With a known moov offset, for example 500,000 of a 2,000,000-byte moov
               // loaded, it shows 25%; otherwise it shows all loaded bytes, for example 3,145,728
               // bytes as 3.0 MB.
               synchronized (progress) {
                  long offset = progress.moovOffset;
                  message = "Getting the film ready\u2026 "
                        .concat(offset >= 0L
                        ? MathUtil.clamp(progress.sumOverlapLength(offset, progress.moovSize + offset) * 100L / progress.moovSize, 0L, 100L) + "%"
                        : String.format(Locale.US, "%.1f MB",
                        Arrays.copyOf(new Object[]{Double.valueOf(progress.sumOverlapLength(0L, Long.MAX_VALUE) / 1.048576E06)}, 1)));
               }
               return message;
            }
         }
      }
      return null;
   }

   /**
    * reload keeps the loading flag and the error, while restart stops the engine first and keeps
    * wasActive false.
    */
   public final void open(String url, long startPosition, boolean reload, boolean restart) {
      int secondarySize = 0;
      // Per-open counters and stamps start over so that stalls, bytes and the first frame are
      // measured for this source alone.
      setBusy(false);
      renderStart = 0L;
      openedAt = SystemClock.elapsedRealtime();
      loadedBytes = 0L;
      firstFrameTime = -1L;
      this.stallCount = 0;
      bufferMark = 0L;
      Cache warmUp = null;
      if (!reload) {
         loading.setValue(Boolean.TRUE);
         errorState.setValue(null);
      }
      boolean quiet;
      // A reload that arrives while nothing is loading is quiet: the status line stays, and
      // getPreparingMessage returns null.
      if (reload && !isLoading()) {
         quiet = true;
      } else {
         quiet = false;
      }
      quietReload = quiet;
      if (!quiet) {
         statusMessage.setValue(null);
      }
      List empty = CollectionUtils.EMPTY;
      this.trackList.setValue(empty);
      // The query string is cut first, so a URL whose part before '?' ends in .m3u8 counts as HLS
      // whatever follows.
      boolean isHls = LongParser.endsWith(StringUtils2.substringBefore(url, '?'), ".m3u8", true);
      progressive = !isHls;
      ClippingBuilder clipping = new ClippingBuilder();
      new ByteBox();
      List noKeys = Collections.EMPTY_LIST;
      ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
      FixedArrayList noSubtitles = FixedArrayList.EMPTY;
      LiveConfigBuilder live = new LiveConfigBuilder();
      RequestInfo request = RequestInfo.EMPTY;
      Uri uri = Uri.parse(url);
      // Only HLS gets an explicit MIME type.
      String mimeType = isHls ? "application/x-mpegURL" : null;
      LocalConfig local = uri != null ? new LocalConfig(uri, mimeType, null, noKeys, noSubtitles, C.TIME_UNSET) : null;
      MediaEntry entry = new MediaEntry("", new ClippingProps(clipping), local, new LiveConfig(live), EntryMetadata.EMPTY, request);
      wasActive = !restart && this.exoPlayer.getPlaybackState() != 1;
      ExoPlayerAdapter player = this.exoPlayer;
      player.verifyThread();
      // Captured before a possible stop, so a fresh open after a failure can clear a stale quality
      // override further down.
      int hadError = player.playbackInfo.error != null ? 1 : 0;
      if (restart) {
         this.exoPlayer.stop();
      }
      FilmCache currentCache = this.cache;
      if (currentCache != null) {
         // The disk cache starts empty for every open.
         currentCache.reset();
      }
      Uri cacheUri;
      LocalConfig entryConfig;
      if (this.cacheMode && !isHls && (entryConfig = entry.localConfig) != null) {
         cacheUri = entryConfig.uri;
      } else {
         cacheUri = null;
      }
      this.cachedUri = cacheUri;
      LocalConfig newConfig = entry.localConfig;
      Uri newUri = newConfig != null ? newConfig.uri : null;
      // An empty timeline gives a null current URI, so the item counts as changed unless the new
      // URI is null as well.
      ExoPlayerAdapter current = this.exoPlayer;
      PlaybackTimeline timeline = current.timeline();
      MediaEntry currentEntry;
      if (timeline.isEmpty()) {
         currentEntry = null;
      } else {
         currentEntry = timeline.getWindow(current.currentWindowIndex(), current.window, 0L).mediaItem;
      }
      Uri currentUri;
      LocalConfig currentConfig;
      if (currentEntry != null && (currentConfig = currentEntry.localConfig) != null) {
         currentUri = currentConfig.uri;
      } else {
         currentUri = null;
      }
      boolean sameItem = ObjUtil.areEqual(newUri, currentUri);
      // Leaving an item drops the forced FFmpeg sound and every sound (type 1) override.
      if (forceFfmpegAudio && !sameItem) {
         forceFfmpegAudio = false;
         ExoPlayerAdapter target = this.exoPlayer;
         TrackParameters parameters = (TrackParameters) target.trackParameters();
         TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
         builder.clearOverridesOfType(1);
         target.setTrackParameters(builder.build());
      }
      // A fresh open picks decoders: video is the configured mode, replaced by a remembered one
      // only when the choice is AUTO; sound is FFMPEG when forced, otherwise the remembered one,
      // otherwise AUTO. For example, AUTO with a remembered SOFTWARE video and no remembered sound
      // gives SOFTWARE and AUTO. A reload keeps whatever selection is current, including one made
      // by a fallback.
      if (!reload) {
         VideoDecoderMode video = decoderMode;
         DecoderSelector selector = decoderSelector;
         DecoderMemory.Entry remembered = decoderMemory.lookup(url);
         if (autoDecoder && remembered != null) {
            VideoDecoderMode rememberedVideo = (VideoDecoderMode) remembered.videoDecoder();
            if (rememberedVideo != null) {
               video = rememberedVideo;
            }
         }
         VideoDecoderMode audio;
         if (forceFfmpegAudio) {
            audio = VideoDecoderMode.FFMPEG;
         } else if (remembered != null) {
            audio = (VideoDecoderMode) remembered.audioDecoder();
            if (audio == null) {
               audio = VideoDecoderMode.AUTO;
            }
         } else {
            audio = VideoDecoderMode.AUTO;
         }
         // Setters are only called when the value actually changes.
         if (selector.videoDecoder() != video) {
            selector.setVideoDecoder(video);
         }
         if (selector.audioDecoder() != audio) {
            selector.setAudioDecoder(audio);
         }
         if (remembered != null) {
            Log.i("Marquee", "This stream needed other decoders before: video " + video + ", sound " + audio);
         }
      }
      currentUrl = url;
      // Clears a quality (type 2) override when the item changed, or on a fresh open after an
      // error.
      if ((!sameItem || !reload && hadError != 0) && hasVideoOverride()) {
         ExoPlayerAdapter target = this.exoPlayer;
         TrackParameters parameters = (TrackParameters) target.trackParameters();
         TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
         builder.clearOverridesOfType(2);
         target.setTrackParameters(builder.build());
      }
      Cache pending;
      // The slot is emptied under the global lock, so exactly one open() can claim a given
      // warm-up.
      synchronized (FilmWarmUp.lock) {
         pending = FilmWarmUp.current;
         FilmWarmUp.current = null;
      }
      if (pending != null) {
         // A warm-up for the same URL that is still running is handed over: it is marked taken
         // over, its buffered bytes are totalled, its waits are cancelled, and its waiters are
         // woken. Any other warm-up is stopped.
         if (pending.url.equals(url) && !pending.stopped) {
            synchronized (pending.lock) {
               pending.takenOver = true;
               PrefetchBuffer primary = pending.primary;
               int primarySize;
               if (primary != null) {
                  synchronized (primary.lock) {
                     primarySize = primary.bufferedLength;
                  }
               } else {
                  primarySize = 0;
               }
               long primaryBytes = primarySize;
               PrefetchBuffer secondary = pending.secondary;
               if (secondary != null) {
                  synchronized (secondary.lock) {
                     secondarySize = secondary.bufferedLength;
                  }
               }
               pending.readyBytes = primaryBytes + secondarySize;
               PrefetchBuffer first = pending.primary;
               if (first != null) {
                  first.cancelWait();
               }
               PrefetchBuffer second = pending.secondary;
               if (second != null) {
                  second.cancelWait();
               }
               pending.lock.notifyAll();
            }
            // For example, 1,048,576 primary bytes and 524,288 secondary bytes log as 1536 KB
            // ready.
            long readyKb = pending.readyBytes / 1024L;
            PrefetchBuffer primary = pending.primary;
            String answer;
            // "still open" if either buffer is open, and "closed" only when neither is.
            if (primary == null || !primary.isOpen()) {
               PrefetchBuffer secondary = pending.secondary;
               if (secondary == null || !secondary.isOpen()) {
                  answer = "closed";
               } else {
                  answer = "still open";
               }
            } else {
               answer = "still open";
            }
            Log.i("FilmWarmUp", "Play took over the warm-up: " + readyKb + " KB ready, its answer " + answer);
            warmUp = pending;
         } else {
            FilmWarmUp.stop(pending);
         }
      }
      DirectSource direct = this.directSource;
      if (direct != null) {
         // The direct source receives the warm-up that was taken over, or null when there is none.
         direct.open(url, warmUp);
      }
      ExoPlayerAdapter target = this.exoPlayer;
      // A positive start position seeks window 0 to that point without resetting; otherwise index
      // -1 with an unset time and reset true start from the default position.
      if (startPosition > 0L) {
         FixedArrayList items = FixedList.of(entry);
         target.verifyThread();
         ArrayList sources = target.createSources(items);
         target.verifyThread();
         target.setSources(sources, 0, startPosition, false);
      } else {
         FixedArrayList items = FixedList.of(entry);
         target.verifyThread();
         ArrayList sources = target.createSources(items);
         target.verifyThread();
         target.setSources(sources, -1, C.TIME_UNSET, true);
      }
      // Playback is requested before prepare, so the engine starts as soon as enough is buffered.
      this.exoPlayer.setPlayWhenReady(true);
      this.exoPlayer.prepare();
   }

   public final boolean hasVideoOverride() {
      // Returns true on the first override key whose group is of type 2; no keys, or none of type
      // 2, give false.
      AbstractCollection keys = exoPlayer.trackParameters().overrides.keySet();
      if (!keys.isEmpty()) {
         ReadCursor readCursor = ((FixedSet) keys).cursor();
         ListCursor cursor;
         do {
            cursor = (ListCursor) readCursor;
            if (!cursor.hasNext()) {
               return false;
            }
         } while (((MediaTrackGroup) cursor.next()).type != 2);
         return true;
      }
      return false;
   }

   public final boolean handleAudioError(PlaybackFailure error) {
      int code = error.errorCode;
      // Only codes 5001, 5002 and 4001 to 4005 are handled; every other code returns false at
      // once. shouldRemember decides whether a switch is stored in decoderMemory.
      if ((code != 5001 && code != 5002 ? 0 : 1) != 0 || (4001 <= code && code < 4006 ? 1 : 0) != 0) {
         boolean remember = ErrorLog2.shouldRemember(code);
         // Codes 5001 and 5002 always pass isAudioDecodeError, so only the 4001–4005 codes can
         // take the video fallback path.
         if (!isAudioDecodeError(error)) {
            return retryWithFallbackDecoder(remember);
         }
         DecoderSelector selector = decoderSelector;
         VideoDecoderMode audio = selector.audioDecoder();
         VideoDecoderMode ffmpeg = VideoDecoderMode.FFMPEG;
         // Once sound already runs on FFmpeg there is nothing left to try, and the method returns
         // false.
         if (audio != ffmpeg) {
            Log.w("Marquee",
                  "The device could not play this sound itself; decoding this stream's sound with FFmpeg");
            selector.setAudioDecoder(ffmpeg);
            if (remember) {
               String url = currentUrl;
               if (url != null) {
                  decoderMemory.rememberFfmpegAudio(url);
               }
            }
            return true;
         }
      }
      return false;
   }

   /**
    * The player's own pieces (busy flag, storage, connectivity listener, selector) go first, then
    * the engine is shut down and marked released, and the disk cache and direct source are emptied
    * last.
    */
   public final void release() {
      setBusy(false);
      storage.close();
      connectivity.removeListener(connectivityListener);
      decoderSelector.detach();
      ExoPlayerAdapter player = this.exoPlayer;
      StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [AndroidXMedia3/1.11.1] [").append(DeviceInfo.SUMMARY).append("] [");
      HashSet moduleNames = RegisteredModules.NAMES;
      String modules;
      synchronized (RegisteredModules.class) {
         modules = RegisteredModules.SUMMARY;
      }
      LogUtil.info("ExoPlayerImpl", builder.append(modules).append("]").toString());
      player.verifyThread();
      player.noisyManager.setEnabled(false);
      player.wakeLock.setStayAwake(false);
      player.wifiLock.setStayAwake(false);
      DeviceIdWatcher watcher = player.deviceIdWatcher;
      // The device-ID listener exists only from API 34 on, and only while its context is still
      // alive.
      if (watcher != null && Build.VERSION.SDK_INT >= 34) {
         Context watcherContext = (Context) ((WeakReference) watcher.contextRef).get();
         if (watcherContext != null) {
            watcherContext.unregisterDeviceIdChangeListener((DeviceIdListener) watcher.listener);
         }
      }
      AudioFocusManager focus = player.focusManager;
      ((MessageHandler) focus.handler).removeAllMessages();
      ((ExoPlayerAdapter) focus.player).removeListener((PlayerEvents) focus.listener);
      PlaybackWorker worker = player.worker;
      boolean stopped;
      // The worker is told to stop only once and only while its looper thread lives, and the wait
      // for it is capped at 500 ms. A timeout sends event 10 to the listeners before they are
      // released.
      if (!worker.released && worker.looper.getThread().isAlive()) {
         worker.released = true;
         ConditionWaiter waiter = new ConditionWaiter(0);
         worker.handler.obtainMessage(7, waiter).sendToTarget();
         stopped = waiter.blockUntilDone(500L);
      } else {
         stopped = true;
      }
      if (!stopped) {
         player.listeners.sendEvent(10, new ListenerEvent((byte) 11));
      }
      player.listeners.release();
      player.eventHandler.removeAllMessages();
      player.connectivity.removeListener(player.eventDispatcher);
      PlaybackSnapshot info = player.playbackInfo;
      // The snapshot is forced to idle (state 1) with the buffered position equal to the position
      // and nothing buffered in total.
      if (info.sleepingForOffload) {
         info = info.withoutOffloadSleep();
         player.playbackInfo = info;
      }
      PlaybackSnapshot idle = ExoPlayerAdapter.withState(info, 1);
      player.playbackInfo = idle;
      PlaybackSnapshot loadingPeriod = idle.withLoadingPeriod(idle.periodId);
      player.playbackInfo = loadingPeriod;
      loadingPeriod.bufferedPositionUs = loadingPeriod.positionUs;
      player.playbackInfo.totalBufferedDurationUs = 0L;
      EngineEvents dispatcher = player.eventDispatcher;
      MessageHandler handler = dispatcher.handler;
      handler.post(new DispatcherTask(dispatcher, (byte) 4));
      player.removeSurfaceCallbacks();
      Surface surface = player.ownedSurface;
      if (surface != null) {
         surface.release();
         player.ownedSurface = null;
      }
      CueSet emptyCues = CueSets.EMPTY;
      player.released = true;
      // A non-empty timeline must still contain the current period; otherwise the check fails with
      // a message giving the period uid, the timeline class and the period count.
      if (!player.playbackInfo.timeline.isEmpty()) {
         PlaybackSnapshot checked = player.playbackInfo;
         boolean found = checked.timeline.indexOfPeriod(checked.periodId.uid) != -1;
         Locale locale = Locale.US;
         Object[] args = new Object[3];
         PlaybackSnapshot described = player.playbackInfo;
         args[0] = described.periodId.uid;
         args[1] = described.timeline.getClass().getName();
         args[2] = player.playbackInfo.timeline.periodCount();
         Checks.checkStateWithMessage(String.format(locale, "periodUid %s not found in timeline %s with size %d", args), found);
      }
      FilmCache currentCache = this.cache;
      if (currentCache != null) {
         currentCache.reset();
      }
      DirectSource direct = this.directSource;
      if (direct != null) {
         direct.release();
      }
   }

   public final void setBusy(boolean flag) {
      busy.setValue(flag);
   }

   /** Whether the engine is idle (state 1: nothing prepared, stopped or failed); ChannelScreen's "not active". */
   public final boolean isIdle() {
      return this.exoPlayer.getPlaybackState() == 1;
   }

   public final String describeState() {
      // Counters are refreshed before reading, and a missing video or sound counter prints as
      // "null" in its fields.
      ExoPlayerAdapter player = this.exoPlayer;
      player.verifyThread();
      FrameCounters video = player.videoCounters;
      Integer none = null;
      if (video != null) {
         video.ensureUpdated();
      } else {
         video = null;
      }
      player.verifyThread();
      FrameCounters audio = player.audioCounters;
      if (audio != null) {
         audio.ensureUpdated();
      } else {
         audio = null;
      }
      int state = player.getPlaybackState();
      boolean playWhenReady = player.getPlayWhenReady();
      boolean playing = player.isPlaying();
      int suppressed = player.getSuppressionReason();
      long position = player.getCurrentPosition();
      long buffered = player.getBufferedPosition();
      Integer videoIn = video != null ? Integer.valueOf(video.queuedInputs) : null;
      Integer videoShown = video != null ? Integer.valueOf(video.renderedOutputs) : null;
      Integer videoDropped = video != null ? Integer.valueOf(video.droppedBuffers) : null;
      Integer videoSkipped = video != null ? Integer.valueOf(video.skippedOutputs) : null;
      Integer audioIn = audio != null ? Integer.valueOf(audio.queuedInputs) : null;
      Integer audioPlayed = audio != null ? Integer.valueOf(audio.renderedOutputs) : none;
      StringBuilder builder = new StringBuilder("state=");
      builder.append(state);
      builder.append(" playWhenReady=");
      builder.append(playWhenReady);
      builder.append(" playing=");
      builder.append(playing);
      builder.append(" suppressed=");
      builder.append(suppressed);
      builder.append(" pos=");
      builder.append(position);
      Strings.appendLong(builder, " buffered=", buffered, " video[in=");
      return builder.append(videoIn).append(" shown=").append(videoShown).append(" dropped=").append(videoDropped)
            .append(" skipped=").append(videoSkipped).append("] audio[in=").append(audioIn).append(" played=")
            .append(audioPlayed).append("]").toString();
   }

   /**
    * Types 1, 2 and 3 are sound, quality and subtitles. Tracks the device cannot play are dropped
    * unless FFmpeg can play them, and those are noted in ffmpegOnly. The result keeps the labels,
    * the selected state and the override for each option.
    */
   public final ArrayList getTracks(int type) {
      ArrayList list = new ArrayList<>();
      HashSet ffmpegOnly = new HashSet<>();
      int video;
      // Quality marks selection by the active type-2 override rather than by the engine's own
      // selection.
      if (type == 2) {
         video = 1;
      } else {
         video = 0;
      }
      ExoPlayerAdapter player = this.exoPlayer;
      TrackOverride override;
      if (video != 0) {
         ListCursor cursor = ((FixedList) player.trackParameters().overrides.values()).listIterator(0);
         while (true) {
            Object candidate;
            if (cursor.hasNext()) {
               candidate = cursor.next();
               if (((TrackOverride) candidate).getType() != 2) {
                  continue;
               }
            } else {
               candidate = null;
            }
            override = (TrackOverride) candidate;
            break;
         }
      } else {
         override = null;
      }
      ListCursor groups = player.currentTracks().groups.listIterator(0);
      while (groups.hasNext()) {
         TrackGroupInfo group = (TrackGroupInfo) groups.next();
         int groupType = group.getType();
         int length = group.length;
         // Quality only lists groups with at least two tracks, and it skips formats that have the
         // 0x4000 role bit set.
         if (groupType == type && (video == 0 || length >= 2)) {
            for (int index = 0; index < length; index++) {
               if (video == 0 || (group.getFormat(index).roleFlags & 0x4000) == 0) {
                  TrackOverride trackOverride = new TrackOverride(group.getMediaGroup(), index);
                  if (supportsTrack(group, index)) {
                     ffmpegOnly.add(trackOverride);
                  } else if (!group.isSupported(index)) {
                     continue;
                  }
                  list.add(new Triple(group.getFormat(index),
                        Boolean.valueOf(video != 0 ? trackOverride.equals(override) : group.isSelected(index)), trackOverride));
               }
            }
         }
      }
      ArrayList ordered;
      // Only quality options are reordered by their sort key; for sound and subtitles ordered is
      // the same list, so labels built from list line up with ordered by index.
      if (video != 0) {
         ArrayList keys = new ArrayList<>(CollectionSize.sizeOr(list, 10));
         int size = list.size();
         int i = 0;
         while (i < size) {
            Object item = list.get(i);
            i++;
            keys.add(TrackLabels.sortKey((TrackFormat) ((Triple) item).getFirst()));
         }
         ArrayList indices = SortUtil.sortedIndices(keys);
         ordered = new ArrayList<>(CollectionSize.sizeOr(indices, 10));
         int indexCount = indices.size();
         int j = 0;
         while (j < indexCount) {
            Object position = indices.get(j);
            j++;
            ordered.add((Triple) list.get(((Number) position).intValue()));
         }
      } else {
         ordered = list;
      }
      ArrayList labels;
      if (type != 1) {
         if (type != 2) {
            labels = new ArrayList<>(CollectionSize.sizeOr(list, 10));
            int size = list.size();
            int index = 0;
            int i = 0;
            while (i < size) {
               Object item = list.get(i);
               i++;
               int number = index + 1;
               // Guards against the counter wrapping past Integer.MAX_VALUE.
               if (index < 0) {
                  Errors2.indexOverflow();
                  throw null;
               }
               TrackFormat format = (TrackFormat) ((Triple) item).component1();
               // Cue tracks carry their real format in codecs, so that is used as the MIME type
               // for the label.
               String mime = ObjUtil.areEqual(format.sampleMimeType, "application/x-media3-cues") ? format.codecs : format.sampleMimeType;
               boolean forced = (format.selectionFlags & 2) != 0;
               labels.add(TrackLabels.textLabel(number, format.language, mime, forced));
               index = number;
            }
         } else {
            ArrayList keys = new ArrayList<>(CollectionSize.sizeOr(ordered, 10));
            int size = ordered.size();
            int i = 0;
            while (i < size) {
               Object item = ordered.get(i);
               i++;
               keys.add(TrackLabels.sortKey((TrackFormat) ((Triple) item).getFirst()));
            }
            labels = ByteBox.videoLabels(keys);
         }
      } else {
         labels = new ArrayList<>(CollectionSize.sizeOr(list, 10));
         int size = list.size();
         int index = 0;
         int i = 0;
         while (i < size) {
            Object item = list.get(i);
            i++;
            int number = index + 1;
            if (index < 0) {
               Errors2.indexOverflow();
               throw null;
            }
            TrackFormat format = (TrackFormat) ((Triple) item).component1();
            String mime = format.sampleMimeType;
            if (mime == null) {
               mime = MimeUtil.fromCodecs(format.codecs);
            }
            String language = format.language;
            labels.add(TrackLabels.audioLabel(format.channelCount, number, language, mime));
            index = number;
         }
      }
      // Labels are numbered from 1 and then made distinct, and option i takes name i.
      ArrayList names = TrackLabels.disambiguate(labels);
      ArrayList options = new ArrayList<>(CollectionSize.sizeOr(ordered, 10));
      int size = ordered.size();
      int index = 0;
      int i = 0;
      while (i < size) {
         Object item = ordered.get(i);
         i++;
         int next = index + 1;
         if (index < 0) {
            Errors2.indexOverflow();
            throw null;
         }
         Triple entry = (Triple) item;
         TrackFormat format = (TrackFormat) entry.component1();
         boolean selected = (Boolean) entry.component2();
         TrackOverride trackOverride = (TrackOverride) entry.component3();
         options.add(new TrackOption((String) names.get(index), selected, TrackLabels.languageName(format.language),
               trackOverride, ffmpegOnly.contains(trackOverride)));
         index = next;
      }
      return options;
   }

   public final boolean retryWithFallbackDecoder(boolean remember) {
      // Only in AUTO mode: AUTO or HARDWARE falls back to SOFTWARE, SOFTWARE falls back to FFMPEG,
      // and FFMPEG has no further step, so it returns false.
      if (autoDecoder) {
         DecoderSelector selector = decoderSelector;
         int ordinal = selector.videoDecoder().ordinal();
         VideoDecoderMode next;
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  return false;
               }
               ErrorLog.fail();
               return false;
            }
            next = VideoDecoderMode.FFMPEG;
         } else {
            next = VideoDecoderMode.SOFTWARE;
         }
         Log.w("Marquee", "Video decoder " + selector.videoDecoder() + " gave no picture or failed; trying " + next + " for this stream");
         selector.setVideoDecoder(next);
         if (remember) {
            String url = currentUrl;
            if (url != null) {
               decoderMemory.rememberVideoDecoder(url, next);
            }
         }
         // Resetting the start stamp restarts the 3.5 s frame-drop grace period for the new
         // decoder.
         this.renderStart = 0L;
         return true;
      }
      return false;
   }

   /** True until the stream's first frame is on screen: the overlay keeps the picture covered in black. */
   public final boolean needsBackdrop() {
      return firstFrameTime < 0L;
   }

   // True after 3.5 s of playback when fewer than a quarter of the queued frames reached the screen
   public final boolean isDroppingFrames() {
      ExoPlayerAdapter player = this.exoPlayer;
      player.verifyThread();
      FrameCounters video = player.videoCounters;
      if (video != null) {
         video.ensureUpdated();
         // Judged only while playing and at least 3.5 s after rendering started.
         if (player.isPlaying() && renderStart != 0L && SystemClock.elapsedRealtime() - renderStart >= 3500L) {
            int queued = video.queuedInputs;
            int handled = video.renderedOutputs + video.droppedBuffers + video.skippedOutputs;
            // Needs at least 10 queued frames. With 40 queued, 8 handled gives 32 < 40, which is
            // true, while 10 handled gives 40, which is false.
            if (queued >= 10 && handled * 4 < queued) {
               return true;
            }
         }
      }
      return false;
   }

   public final void onWakeUp() {
      // Does nothing unless the player is busy; otherwise it clears busy and lets the direct
      // loader resume.
      if (!isBusy()) {
         return;
      }
      setBusy(false);
      DirectSource direct = this.directSource;
      if (direct != null) {
         direct.loader().resume();
      }
      ExoPlayerAdapter player = this.exoPlayer;
      // A negative lead shows as 0. For example, buffered 95,000 ms against position 20,000 ms
      // logs 75 s.
      long ahead = player.getBufferedPosition() - player.getCurrentPosition();
      Log.i("Marquee", "Film awake again: " + (ahead < 0L ? 0L : ahead) / 1000L + " s ready in memory");
   }
}
