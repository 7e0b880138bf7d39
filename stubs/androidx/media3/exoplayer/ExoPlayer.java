// Stand-in for androidx.media3's ExoPlayer. A media engine is a device here: this decodes nothing.
// It keeps the player's state machine so the app's own player code runs: media items, prepare, play,
// pause, seek, stop, release, the playback state, a position moved by the clock at the playback speed,
// the duration, listeners, and a playback error when the stream URL doesn't answer. A reader thread pulls the
// stream's bytes and throws them away; the bytes that arrive are what keeps a live stream "buffered",
// so a stream that stops sending drops the player into the buffering state, as a real one would.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.C;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import unnamed.InvalidResponseCodeException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ExoPlayer implements androidx.media3.common.Player {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** How much media time one arriving chunk of a live stream keeps buffered ahead. */
    static final long LIVE_AHEAD_MS = 2_000L;
    static final int TIMEOUT_MS = 8_000;

    /** What the engine tells about itself; called on the player's looper. */
    public interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(IOException error) {
        }
    }

    private final Handler handler;
    private final List<Listener> engineListeners = new CopyOnWriteArrayList<>();
    private final List<String> mediaUris = new ArrayList<>();
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private IOException playerError;
    /** The position at {@link #baseTime}; the clock moves it on while playing, {@link #speed} times as fast. */
    private long basePosition;
    private long baseTime;
    /** Media time per unit of clock time (media3's playback speed). */
    private float speed = 1f;
    /** Media time played before {@link #baseTime}, over every item: what the renderers have shown. */
    private long playedBefore;
    private long durationMs = C.TIME_UNSET;
    private long bufferedUntil;
    private boolean sourceEnded;
    private long bytesLoaded;
    private Reader reader;
    private boolean lastIsPlaying;
    private String streamTracks = "";
    private final Runnable update = this::update;

    protected ExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    // ── media items ──────────────────────────────────────────────────────────

    /** Replaces the items; index -1 with an unset position starts the first item from its start. */
    public void setMediaItems(List<String> uris, int startIndex, long startPositionMs) {
        closeReader();
        mediaUris.clear();
        mediaUris.addAll(uris);
        index = Math.max(startIndex, 0);
        durationMs = C.TIME_UNSET;
        streamTracks = "";
        playerError = null;
        resetPosition(startPositionMs == C.TIME_UNSET ? 0L : startPositionMs);
        if (state != STATE_IDLE) {
            setState(mediaUris.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
            openReader();
        }
    }

    public List<String> getMediaItems() {
        return new ArrayList<>(mediaUris);
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public String getCurrentUri() {
        return index < mediaUris.size() ? mediaUris.get(index) : null;
    }

    // ── transport ────────────────────────────────────────────────────────────

    public void prepare() {
        if (released || state != STATE_IDLE) {
            return;
        }
        playerError = null;
        if (mediaUris.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        resetPosition(getCurrentPosition());
        setState(STATE_BUFFERING);
        openReader();
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        resetPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        changed();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The position moves on from where it is now at {@code speed} times the clock. */
    @Override
    public void setPlaybackSpeed(float speed) {
        resetPosition(getCurrentPosition());
        this.speed = speed;
        changed();
    }

    public void seekTo(long positionMs) {
        long position = Math.max(0L, positionMs);
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        resetPosition(position);
        if (!sourceEnded) {
            // A live stream has nothing buffered at the new spot until more data arrives.
            bufferedUntil = position;
        }
        if (state == STATE_ENDED || state == STATE_READY && !hasBufferAhead()) {
            setState(STATE_BUFFERING);
        }
        changed();
    }

    public void stop() {
        long position = getCurrentPosition();
        closeReader();
        resetPosition(position);
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        released = true;
        handler.removeCallbacks(update);
        engineListeners.clear();
    }

    public boolean isReleased() {
        return released;
    }

    // ── state ────────────────────────────────────────────────────────────────

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public IOException getPlayerError() {
        return playerError;
    }

    public long getCurrentPosition() {
        long position = basePosition;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - baseTime) * speed);
            position = Math.min(position, limit());
        }
        return position;
    }

    /** Media time played so far (all items); it stands still while buffering or paused. */
    public long getPlayedMs() {
        long played = playedBefore;
        if (isPlaying()) {
            played += Math.max(0L, getCurrentPosition() - basePosition);
        }
        return played;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getBufferedPosition() {
        return Math.max(getCurrentPosition(), sourceEnded && durationMs != C.TIME_UNSET ? durationMs : bufferedUntil);
    }

    public long getTotalBufferedDuration() {
        return getBufferedPosition() - getCurrentPosition();
    }

    /** Bytes the reader has pulled from the stream since the item was opened. */
    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void addListener(Listener listener) {
        engineListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        engineListeners.remove(listener);
    }

    // ── the clock ────────────────────────────────────────────────────────────

    private long limit() {
        long end = sourceEnded && durationMs != C.TIME_UNSET ? durationMs : bufferedUntil;
        return Math.max(end, basePosition);
    }

    private boolean hasBufferAhead() {
        return getCurrentPosition() < limit();
    }

    private void resetPosition(long position) {
        playedBefore = getPlayedMs();
        basePosition = position;
        baseTime = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        if (state == newState) {
            changed();
            return;
        }
        state = newState;
        for (Listener listener : engineListeners) {
            listener.onPlaybackStateChanged(newState);
        }
        changed();
    }

    /** Tells listeners about a change of isPlaying and schedules the next clock event. */
    private void changed() {
        boolean playing = isPlaying();
        if (playing != lastIsPlaying) {
            lastIsPlaying = playing;
            for (Listener listener : engineListeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        handler.removeCallbacks(update);
        if (playing) {
            // the clock time until the position reaches the end of what is buffered
            long left = (long) Math.ceil((limit() - getCurrentPosition()) / speed);
            handler.postDelayed(update, Math.max(left, 10L));
        }
    }

    /** Runs when the position reaches the end of what is buffered. */
    private void update() {
        if (released || state != STATE_READY) {
            return;
        }
        if (hasBufferAhead()) {
            changed();
            return;
        }
        resetPosition(getCurrentPosition());
        if (sourceEnded) {
            setState(STATE_ENDED);
        } else {
            setState(STATE_BUFFERING);
        }
    }

    // ── the reader: pulls the stream, decodes nothing ───────────────────────

    private void openReader() {
        String uri = getCurrentUri();
        if (uri == null) {
            return;
        }
        sourceEnded = false;
        bytesLoaded = 0L;
        bufferedUntil = basePosition;
        reader = new Reader(uri);
        reader.start();
    }

    private void closeReader() {
        Reader current = reader;
        reader = null;
        if (current != null) {
            current.cancel();
        }
    }

    /** The tracks the stream's server named (type:mime:language:extra, comma-separated); empty when none. */
    public String getStreamTracks() {
        return streamTracks;
    }

    private void onOpened(Reader from, long duration) {
        if (from != reader) {
            return;
        }
        if (duration > 0L) {
            durationMs = duration;
        }
    }

    private void onData(Reader from, long bytes) {
        if (from != reader) {
            return;
        }
        bytesLoaded = bytes;
        long position = getCurrentPosition();
        resetPosition(position);
        bufferedUntil = Math.max(bufferedUntil, position + LIVE_AHEAD_MS);
        if (durationMs != C.TIME_UNSET) {
            bufferedUntil = Math.min(bufferedUntil, durationMs);
        }
        if (state == STATE_BUFFERING) {
            setState(STATE_READY);
        } else {
            changed();
        }
    }

    private void onEnded(Reader from) {
        if (from != reader) {
            return;
        }
        reader = null;
        long position = getCurrentPosition();
        resetPosition(position);
        sourceEnded = true;
        if (durationMs != C.TIME_UNSET) {
            bufferedUntil = durationMs;
        }
        if (state == STATE_BUFFERING) {
            setState(limit() > position ? STATE_READY : STATE_ENDED);
        } else {
            changed();
        }
    }

    private void onFailed(Reader from, IOException error) {
        if (from != reader) {
            return;
        }
        reader = null;
        resetPosition(getCurrentPosition());
        playerError = error;
        for (Listener listener : engineListeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private final class Reader extends Thread {
        private final String uri;
        private volatile boolean cancelled;
        private volatile InputStream input;

        Reader(String uri) {
            super("ExoPlayer stand-in reader");
            setDaemon(true);
            this.uri = uri;
        }

        void cancel() {
            cancelled = true;
            InputStream in = input;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            interrupt();
        }

        /** The engine's error for an answer outside 2xx: its status, headers and the start of its body. */
        private IOException refused(HttpURLConnection connection, int code) {
            Map<String, List<String>> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    headers.put(field.getKey(), field.getValue());
                }
            }
            byte[] body = new byte[0];
            try (InputStream error = connection.getErrorStream()) {
                if (error != null) {
                    byte[] start = new byte[4096];
                    int length = 0;
                    for (int n; length < start.length && (n = error.read(start, length, start.length - length)) > 0; ) {
                        length += n;
                    }
                    body = Arrays.copyOf(start, length);
                }
            } catch (IOException ignored) {
            }
            return new InvalidResponseCodeException(code, Uri.parse(uri), headers, body);
        }

        @Override
        public void run() {
            try {
                URLConnection connection = new URL(uri).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                if (connection instanceof HttpURLConnection) {
                    int code = ((HttpURLConnection) connection).getResponseCode();
                    if (code >= 400) {
                        throw refused((HttpURLConnection) connection, code);
                    }
                }
                // A server may state the length of the media in seconds (X-Content-Duration).
                String seconds = connection.getHeaderField("X-Content-Duration");
                long duration = 0L;
                if (seconds != null) {
                    try {
                        duration = (long) (Double.parseDouble(seconds.trim()) * 1000.0);
                    } catch (NumberFormatException ignored) {
                    }
                }
                long durationFound = duration;
                // The stand-in server names the stream's tracks (X-Tracks: type:mime:language:extra, ...).
                String tracks = connection.getHeaderField("X-Tracks");
                handler.post(() -> {
                    onOpened(this, durationFound);
                    if (this == reader) {
                        streamTracks = tracks == null ? "" : tracks;
                    }
                });
                input = connection.getInputStream();
                byte[] buffer = new byte[16 * 1024];
                long total = 0L;
                long lastPost = 0L;
                int n;
                while (!cancelled && (n = input.read(buffer)) != -1) {
                    total += n;
                    long now = System.nanoTime();
                    if (now - lastPost > 200_000_000L || total == n) {
                        lastPost = now;
                        long bytes = total;
                        handler.post(() -> onData(this, bytes));
                    }
                }
                input.close();
                if (!cancelled) {
                    long bytes = total;
                    handler.post(() -> {
                        onData(this, bytes);
                        onEnded(this);
                    });
                }
            } catch (IOException | RuntimeException e) {
                if (!cancelled) {
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    handler.post(() -> onFailed(this, error));
                }
            }
        }
    }
}
