// Stand-in for the player object the app builds from its PlayerBuilder (media3's ExoPlayer
// implementation, which the app reaches into). A media engine is a device here: this adds to the
// androidx.media3.exoplayer.ExoPlayer stand-in only the members the app's own player code calls:
// its listener set, track parameters, media entries and timeline, decoder counters moved by the
// played time, and the internal parts FilmPlayer.release() takes down one by one.
package unnamed;

import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerAdapter extends ExoPlayer {
    public final PlayerBuilder builder;
    public final ListenerSet listeners = new ListenerSet();
    public final EngineEvents eventDispatcher;
    public final MessageHandler eventHandler;
    public final ConnectivityMonitor connectivity;
    public final TimelineWindow window = new TimelineWindow();
    public final NoisyManager noisyManager = new NoisyManager();
    public final StayAwake wakeLock = new StayAwake();
    public final StayAwake wifiLock = new StayAwake();
    public DeviceIdWatcher deviceIdWatcher;
    public final AudioFocusManager focusManager;
    public final PlaybackWorker worker;
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot(1, null, new PlaybackTimeline(new ArrayList<>()));
    public Surface ownedSurface;
    public boolean released;
    public FrameCounters videoCounters;
    public FrameCounters audioCounters;
    /** The formats of the video and sound tracks being played; the stand-in decodes nothing, so they stay null. */
    public TrackFormat videoFormat;
    public TrackFormat audioFormat;
    private TrackParameters parameters = new TrackParameters();
    private final Thread thread = Thread.currentThread();
    private final Listener forward = new Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            playbackInfo = withState(playbackInfo, playbackState);
            for (PlayerEvents listener : listeners.snapshot()) {
                listener.onPlaybackStateChanged(playbackState);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            for (PlayerEvents listener : listeners.snapshot()) {
                listener.onIsPlayingChanged(isPlaying);
            }
        }

        @Override
        public void onPlayerError(IOException error) {
            PlaybackFailure failure = new PlaybackFailure(error, errorCodeOf(error));
            playbackInfo = playbackInfo.withError(failure);
            for (PlayerEvents listener : listeners.snapshot()) {
                listener.onPlayerError(failure);
            }
        }
    };

    public ExoPlayerAdapter(PlayerBuilder builder) {
        this.builder = builder;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        eventHandler = new MessageHandler(looper);
        eventDispatcher = new EngineEvents(new MessageHandler(looper));
        connectivity = builder.bandwidthFactory != null ? builder.bandwidthFactory.monitor : null;
        if (connectivity != null) {
            connectivity.addListener(null, eventDispatcher);
        }
        focusManager = new AudioFocusManager(new MessageHandler(looper), this, null);
        worker = new PlaybackWorker(this);
        addListener(forward);
    }

    /** The engine's own codes for a stream that doesn't answer (media3's IO error codes). */
    static int errorCodeOf(IOException error) {
        String message = String.valueOf(error.getMessage());
        if (error instanceof HttpStatusException || message.startsWith("Response code: ")) {
            return 2004;
        }
        if (error instanceof FileNotFoundException) {
            return 2005;
        }
        if (error instanceof SocketTimeoutException) {
            return 2002;
        }
        return 2001;
    }

    /** The holder of the view the video is drawn on; the stand-in draws nothing, so none is set. */
    public android.view.SurfaceHolder videoSurfaceHolder;

    /** verifyThread under the name the surface functions call it by. */
    public void checkAttached() {
        verifyThread();
    }

    /** Lets go of the video surface and its holder. */
    public void clearVideoSurface() {
        ownedSurface = null;
        videoSurfaceHolder = null;
    }

    public void verifyThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public TrackParameters trackParameters() {
        return parameters;
    }

    public void setTrackParameters(TrackParameters parameters) {
        this.parameters = parameters;
    }

    /** Media entries become the engine's sources: their URIs. */
    public ArrayList createSources(List items) {
        return new ArrayList<>(items);
    }

    /** An index of -1 (with resetPosition) starts the first entry from its start. */
    public void setSources(ArrayList sources, int index, long positionMs, boolean resetPosition) {
        List<String> uris = new ArrayList<>();
        for (Object source : sources) {
            LocalConfig local = ((MediaEntry) source).localConfig;
            uris.add(local != null ? String.valueOf(local.uri) : "");
        }
        playbackInfo = new PlaybackSnapshot(getPlaybackState(), null, new PlaybackTimeline(new ArrayList<>(sources)));
        setMediaItems(uris, resetPosition ? 0 : index, resetPosition ? C.TIME_UNSET : positionMs);
    }

    @Override
    public void prepare() {
        if (getPlaybackState() == STATE_IDLE) {
            playbackInfo = playbackInfo.withError(null);
            videoCounters = new FrameCounters(this);
            audioCounters = new FrameCounters(this);
        }
        super.prepare();
    }

    public PlaybackTimeline timeline() {
        return playbackInfo.timeline;
    }

    public int currentWindowIndex() {
        return getCurrentMediaItemIndex();
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    public long getCurrentPositionMs() {
        return getCurrentPosition();
    }

    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    /** A film can be sought once its length is known. */
    public boolean isSeekable() {
        return getDuration() != androidx.media3.common.C.TIME_UNSET;
    }

    /** The stand-in never holds playback back (no audio focus loss, no unsuitable output). */
    public int getSuppressionReason() {
        return 0;
    }

    /**
     * The stand-in decodes nothing; it reports the tracks the stream's server named: the video
     * qualities as one adaptive group (all selected), each sound and each subtitle track as a group of
     * its own (the first sound selected, no subtitles).
     */
    public CurrentTracks currentTracks() {
        List<TrackFormat> video = new ArrayList<>();
        List<TrackGroupInfo> groups = new ArrayList<>();
        boolean firstAudio = true;
        for (String entry : getStreamTracks().split(",")) {
            String[] part = entry.trim().split(":", -1);
            if (part.length < 4) {
                continue;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = part[1];
            builder.language = part[2].isEmpty() ? null : part[2];
            int extra = part[3].isEmpty() ? -1 : Integer.parseInt(part[3]);
            if (part[0].equals("video")) {
                builder.height = extra;
                video.add(new TrackFormat(builder));
            } else if (part[0].equals("audio")) {
                builder.channelCount = extra;
                groups.add(single(1, new TrackFormat(builder), firstAudio));
                firstAudio = false;
            } else if (part[0].equals("text")) {
                groups.add(single(3, new TrackFormat(builder), false));
            }
        }
        if (!video.isEmpty()) {
            boolean[] all = new boolean[video.size()];
            java.util.Arrays.fill(all, true);
            groups.add(0, new TrackGroupInfo(new MediaTrackGroup(2, video.toArray(new TrackFormat[0])), all, all.clone()));
        }
        if (groups.isEmpty()) {
            return new CurrentTracks(FixedArrayList.EMPTY);
        }
        return new CurrentTracks(FixedList.of(groups.toArray(new TrackGroupInfo[0])));
    }

    private static TrackGroupInfo single(int type, TrackFormat format, boolean selected) {
        return new TrackGroupInfo(new MediaTrackGroup(type, format), new boolean[] {true}, new boolean[] {selected});
    }

    public void addListener(PlayerEvents listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerEvents listener) {
        listeners.remove(listener);
    }

    public void removeSurfaceCallbacks() {
    }

    public static PlaybackSnapshot withState(PlaybackSnapshot info, int state) {
        PlaybackSnapshot copy = info.copy();
        copy.state = state;
        return copy;
    }

    /** Runs on the worker thread for its release message: the engine lets go of the stream. */
    void releaseEngine() {
        removeListener(forward);
        super.release();
    }
}
