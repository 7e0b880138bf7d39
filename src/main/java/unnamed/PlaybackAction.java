/*
 * Parameterless action whose behaviour is picked by the tag byte. Tag 0, which the second
 * constructor also uses, clears one state, sets a flag, stores the movie id and then runs a
 * callback whose exceptions are discarded. Tag 3 cancels a prior Job when present and starts an
 * EpisodeLoadJob coroutine in the given scope. Every other tag applies a track choice to the
 * player, either resetting a track type or installing an override with an optional switch to
 * FFmpeg audio, and then runs the callback.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import android.util.Log;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackAction implements Function0 {
    /** What play/pause does (ChannelScreen.togglePlayback reads the ordinal: start again, pause, nothing). */
    public enum Choice { START_AGAIN, PAUSE, NOTHING }

    public static final Choice START_AGAIN = Choice.START_AGAIN;
    public static final Choice PAUSE = Choice.PAUSE;
    public static final Choice NOTHING = Choice.NOTHING;

    public final byte $capability$delegate;
    public final Object $nav;
    public final Object $onSelectEpisode;
    public final Object $scope;
    public final Object $state;
    public final Object $videoState;


    public PlaybackAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$capability$delegate = b;
        this.$state = obj;
        this.$nav = obj2;
        this.$scope = obj3;
        this.$onSelectEpisode = obj4;
        this.$videoState = obj5;
    }

    /**
     * Fixes the tag at 0 and stores the movie, the two states, the clock and the callback in the
     * slots the tag-0 branch reads.
     */
    public PlaybackAction(MovieItem2 movieItem2, Object screenContext, MutableState mutableState2, MutableState mutableState22, Clock clock, Function0 actionCallback) {
        this.$capability$delegate = 0;
        this.$state = movieItem2;
        this.$nav = mutableState2;
        this.$scope = mutableState22;
        this.$onSelectEpisode = clock;
        this.$videoState = actionCallback;
    }

    @Override
    public final Object invoke() {
        byte b = this.$capability$delegate;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // The last slot holds the callback for tag 0 and the default branch, and the repository
        // for tag 3.
        Object obj = this.$videoState;
        switch (b) {
            case 0: {
                MutableState mutableState2 = (MutableState) this.$nav;
                Brush scrimGradient = MediaDetailsScreenKt.scrimGradient;
                // The two states and the id are written before the callback runs, so the callback
                // sees them already updated.
                mutableState2.setValue(null);
                ((MutableState) this.$scope).setValue(Boolean.TRUE);
                ((MutableLongState) this.$onSelectEpisode).setLongValue(((MovieItem2) this.$state).id);
                Function0 actionCallback = (Function0) obj;
                // Any Throwable from the callback is caught and dropped, so this branch returns
                // Unit even when the callback fails.
                try {
                    Function0 noop = actionCallback;
                    actionCallback.invoke();
                } catch (Throwable unused) {
                }
                return unit;
            }
            case 3: {
                Job cancelable = (Job) this.$state;
                // A null Job is allowed; a present one is cancelled before the new load coroutine
                // is started.
                if (cancelable != null) {
                    cancelable.cancel(null);
                }
                MediaDownloadUi.startCoroutineWithDefaults((CoroutineScope) this.$nav, null, new EpisodeLoadJob((DownloadsNavigator) this.$scope, (Channel2) this.$onSelectEpisode, (MediaRepository) obj, null, (byte) 2), 3);
                return unit;
            }
            default: {
                TrackKind trackKind = (TrackKind) this.$nav;
                FilmPlayer filmPlayer = (FilmPlayer) this.$scope;
                TrackOption trackSelection = (TrackOption) this.$state;
                // In every branch that returns normally, the final Function0 runs after the
                // change. A null selection resets by kind: ordinal 0 changes nothing, 1 resets
                // track type 3, and 2 resets track type 2.
                if (trackSelection == null) {
                    int iOrdinal = trackKind.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                // If Errors.unreachable returns, invoke returns null and the final
                                // callback does not run.
                                Errors.unreachable();
                                return result;
                            }
                            ExoPlayerAdapter exoPlayerAdapter = filmPlayer.player;
                            // The new parameters are built from a copy of the player's current
                            // ones, changed and then written back.
                            TrackParameters trackParameters = (TrackParameters) exoPlayerAdapter.trackParameters();
                            trackParameters.getClass();
                            TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
                            builder.resetTrackType(2);
                            exoPlayerAdapter.setTrackParameters(builder.build());
                        } else {
                            ExoPlayerAdapter exoPlayerAdapter = filmPlayer.player;
                            TrackParameters trackParameters = (TrackParameters) exoPlayerAdapter.trackParameters();
                            trackParameters.getClass();
                            TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
                            builder.resetTrackType(3);
                            // After the reset, type 3 is set with true and the subtitle cue list
                            // is replaced by an empty list, so no cues from the earlier track are
                            // left in it.
                            builder.setTrackType(3, true);
                            exoPlayerAdapter.setTrackParameters(builder.build());
                            java.util.List emptyItems = kotlin.collections.CollectionsKt.emptyList();
                            filmPlayer.subtitleCues.setValue(emptyItems);
                        }
                    }
                } else {
                    String str2 = trackSelection.label;
                    TrackOverride trackOverride = trackSelection.override;
                    DecoderSelector decoderSettings = filmPlayer.decoderSelector;
                    // The decoder changes only when the selection needs FFmpeg and the audio
                    // decoder is not already FFMPEG; forceFfmpegAudio then records that the switch
                    // was made.
                    if (trackSelection.needsFfmpeg) {
                        VideoDecoderMode currentType = decoderSettings.audioDecoder();
                        VideoDecoderMode ffmpegType = VideoDecoderMode.FFMPEG;
                        if (currentType != ffmpegType) {
                            Log.i("Marquee", "The chosen sound track is one the device cannot decode itself; decoding this stream's sound with FFmpeg");
                            decoderSettings.setAudioDecoder(ffmpegType);
                            filmPlayer.forceFfmpegAudio = true;
                        }
                    }
                    ExoPlayerAdapter exoPlayerAdapter = filmPlayer.player;
                    TrackParameters trackParameters = (TrackParameters) exoPlayerAdapter.trackParameters();
                    trackParameters.getClass();
                    TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
                    // The override's track type is set with false before the override itself is
                    // added to the builder.
                    builder.setTrackType(trackOverride.track.type, false);
                    builder.addOption(trackOverride);
                    // The label is applied only to overrides of track type 1 that have a non-null
                    // label.
                    if (trackOverride.track.type == 1 && str2 != null) {
                        builder.setLabel(str2);
                    }
                    exoPlayerAdapter.setTrackParameters(builder.build());
                    // A labelled audio choice is also saved through the hub's settings update as a
                    // DbQuery with the label and tag 20.
                    if (trackKind == TrackKind.AUDIO && str2 != null) {
                        ((MarqueeHub) this.$onSelectEpisode).authState.updateSettings(new DbQuery(str2, (byte) 20));
                    }
                }
                ((Function0) obj).invoke();
                // Every branch of this selection path that gets here returns Unit after the
                // callback has run.
                result = unit;
                return result;
            }
        }
    }
}
