package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import androidx.room.util.DBUtil;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

/**
 * BackgroundTask's kinds that nothing in the app builds, moved here with their lines: 0 (an action
 * mode start), 1 and the default (the audio and video format-changed events), 2 (an audio track's
 * release) and 5 (a channel sheet refresh).
 */
public final class BackgroundTaskCases
implements Runnable {
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public BackgroundTaskCases(Object obj, Object obj2, Object obj3, byte b) {
        this.type = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PhoneScreenState state = (PhoneScreenState)this.arg0;
                Function0 callback = (Function0)this.arg1;
                CloseableChannel channel = (CloseableChannel)this.arg2;
                // The result is stored in state.actionMode even when it is null. A null result
                // means no mode started, so the channel is closed.
                if ((state.actionMode = state.view.startActionMode(new ActionCallbackWrapper(callback), 1)) == null) {
                    channel.close();
                }
                return;
            }
            case 1: {
                RendererEventDispatcher dispatcher = (RendererEventDispatcher)this.arg0;
                TrackFormat format = (TrackFormat)this.arg1;
                ReuseEvaluation evaluation = (ReuseEvaluation)this.arg2;
                PlayerListener listener = dispatcher.listener;
                String tag = PlayerUtil.tag;
                ExoPlayerAdapter player = listener.player;
                player.audioFormat = format;
                AnalyticsDispatcher analytics = player.analytics;
                EventStamp eventToken = analytics.readingEventTime();
                // Types 1 and the default differ only in the format field set, the event id and
                // the trailing byte passed to FormatChangedEvent.
                analytics.sendEvent(eventToken, 1009, new FormatChangedEvent(eventToken, format, evaluation, (byte) 1));
                return;
            }
            case 2: {
                AudioTrack audioTrack = (AudioTrack)this.arg0;
                Handler handler = (Handler)this.arg1;
                ReleaseListener releaseListener = (ReleaseListener)this.arg2;
                try {
                    // The finally block posts the listener and decrements the count even if flush
                    // or release throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting is skipped when the handler's thread has died, since a message to a
                    // dead looper would be dropped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(releaseListener, (byte) 4));
                    }
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (AudioOutput.releaseLock) {
                        // The count changes only under releaseLock. The executor is shut down and
                        // cleared only when the last pending release finishes.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            ExecutorService executor = AudioOutput.releaseExecutor;
                            executor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 5: {
                ChannelHost host = (ChannelHost)this.arg0;
                String titleValue = (String)this.arg1;
                ChannelEntry entry = (ChannelEntry)this.arg2;
                ChannelState channelState = (ChannelState)host.binder.state;
                ChannelView view = channelState.view;

                // The title is set before the entry is read. refresh runs even when the entry has
                // no data.
                channelState.title = titleValue;
                ChannelData channelItem = entry.getData();
                if (channelItem != null) {
                    ChannelSheet sheet = view.sheet;
                    int position = entry.getPosition();
                    // Data is stored at the entry's position, and the view is marked dirty only
                    // when data is present.
                    sheet.store.entries.put(position, channelItem);
                    view.dirty = true;
                }
                view.refresh();
                return;
            }
            default: {
                RendererEventDispatcher dispatcher = (RendererEventDispatcher)this.arg0;
                TrackFormat format = (TrackFormat)this.arg1;
                ReuseEvaluation evaluation = (ReuseEvaluation)this.arg2;
                PlayerListener listener = dispatcher.listener;
                String tag = PlayerUtil.tag;
                ExoPlayerAdapter player = listener.player;
                player.videoFormat = format;
                AnalyticsDispatcher analytics = player.analytics;
                EventStamp eventToken2 = analytics.readingEventTime();
                analytics.sendEvent(eventToken2, 1017, new FormatChangedEvent(eventToken2, format, evaluation, (byte) 0));
                return;
            }
        }
    }
}
