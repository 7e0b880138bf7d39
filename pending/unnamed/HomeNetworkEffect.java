/*
 * Acts as a no-argument handler. When ParentalControl.enabled is true, it first launches a
 * coroutine for the selected item, or the fallback item, through the marquee hub and navigator. It
 * then either wakes a busy FilmPlayer and shows its controls, or launches PlayerSyncJob with the
 * player, the client and the shared Compose states. That job starts only when the Long state holds
 * a value and an item is selected. The launched jobs run in the supplied CoroutineScope, and the
 * constructor takes its sixteen values in an order that differs from the field order.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;import androidx.compose.runtime.MutableIntState;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

public final class HomeNetworkEffect implements Function0 {
    public final MutableState getDefaultInstance;
    /**
     * Fallback item, used only by the parental-control launch when the selected-item state is
     * null.
     */
    public final Item2 getDefaultValue;
    /**
     * Selected-item state, read separately in each branch so that each branch sees its current
     * value.
     */
    public final MutableState getDescriptor;
    public final PlaybackStateHolder getMemoizedSerializedSize;
    public final DownloadsNavigator getName;
    public final FilmPlayer getNumber;
    public final CoroutineScope getOptions;
    public final XtreamApiClient getParserForType;
    public final MutableState getReader;
    public final MutableState getSourceLocation;
    public final MutableState getValue;
    public final MarqueeHub getWriter;
    public final ExoPlayer setField;
    public final Handler2 setRepeatedField;
    public final MutableIntState updateColor;
    /**
     * Long state whose presence, not its value, gates the sync job when the player is not busy.
     */
    public final MutableState values;

    public HomeNetworkEffect(Item2 item2, CoroutineScope coroutineScope2, FilmPlayer filmPlayer, MutableState mutableState2, MarqueeHub marqueeHub, DownloadsNavigator downloadsNavigator, MutableState mutableState22, MutableIntState mutableIntState, MutableState mutableState23, Handler2 handler2, ExoPlayer exoPlayer, XtreamApiClient xtreamApiClient, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, PlaybackStateHolder playbackStateHolder) {
        this.getDefaultValue = item2;
        this.getOptions = coroutineScope2;
        this.getNumber = filmPlayer;
        this.getDescriptor = mutableState2;
        this.getWriter = marqueeHub;
        this.getName = downloadsNavigator;
        this.getReader = mutableState22;
        this.updateColor = mutableIntState;
        this.values = mutableState23;
        this.setRepeatedField = handler2;
        this.setField = exoPlayer;
        this.getParserForType = xtreamApiClient;
        this.getSourceLocation = mutableState24;
        this.getValue = mutableState25;
        this.getDefaultInstance = mutableState26;
        this.getMemoizedSerializedSize = playbackStateHolder;
    }

    @Override // unnamed.Drawable2
    public final Object invoke() {
        // Runs before the player check, so the parental job is launched whether or not the player
        // is busy.
        if (((Boolean) ParentalControl.enabled.getValue()).booleanValue()) {
            Item2 item2 = (Item2) this.getDescriptor.getValue();
            if (item2 == null) {
                item2 = this.getDefaultValue;
            }
            MediaDownloadUi.startCoroutineWithDefaults(this.getOptions, null, new StatefulSuspendLambda(this.getWriter, item2, this.getName, null, (byte) 23), 3);
        }
        FilmPlayer filmPlayer = this.getNumber;
        // A busy player takes priority: it is woken, controls are shown through the visibility
        // state and the counter, and no sync job starts.
        if (filmPlayer.isBusy()) {
            filmPlayer.onWakeUp();
            PlaybackScreenKt.showControls(this.getReader, this.updateColor);
        } else if (((Long) this.values.getValue()) != null) {
            Item2 item22 = (Item2) this.getDescriptor.getValue();
            // Unlike the parental launch, this branch has no fallback item, so with no selected
            // item nothing is launched.
            if (item22 != null) {
                MediaDownloadUi.startCoroutineWithDefaults(this.getOptions, null, new PlayerSyncJob(this.getWriter, this.setRepeatedField, this.values, this.setField, this.getDescriptor, this.getParserForType, filmPlayer, this.getSourceLocation, this.getValue, this.getDefaultInstance, this.getMemoizedSerializedSize, this.getReader, this.updateColor, null), 3);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
