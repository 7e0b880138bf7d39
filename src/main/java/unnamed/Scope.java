/*
 * Function0 that runs one of several small actions picked by kind, each using the captured first
 * and second, whose types depend on kind. The actions update Compose state and navigation, resolve
 * a Rect, check a decoder mode, handle HTTP/2 stream and settings events, fill a TranslationStore
 * from a layout node's chain, and run a regex search. Case 17 merges peer settings and schedules a
 * kind 18 Scope that reports them to the listener. A kind with no case throws
 * IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.CompletableJob;

import kotlin.text.Charsets;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import kotlin.Pair;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.platform.Platform;
import androidx.compose.runtime.State;
import androidx.collection.ScatterSet;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.compose.runtime.MutableIntState;

public final class Scope implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * kind must match the types invoke casts first and second to for that case; a mismatch shows
     * up only at invoke time, as a ClassCastException.
     */
    public Scope(Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Merges received settings over the connection's peer settings, installs the result and
     * schedules the listener call, writes the merged settings, then shifts each open stream's
     * window by the size change.
     */
    private final Object applySettings() {
        Http2Connection.ReaderRunnable session = (Http2Connection.ReaderRunnable) this.first;
        Settings settings = (Settings) this.second;

        ValueRef holder = new ValueRef();
        Http2Connection connection = (Http2Connection) session.connection;
        long size;
        Http2Stream[] http2StreamArr;
        // The writer lock is held through the write below; the inner connection lock covers only
        // the merge, the peerSettings swap, the stream snapshot and the scheduling.
        synchronized (connection.writer) {
            synchronized (connection) {
                Settings settings2 = connection.peerSettings;
                Settings settings3 = new Settings();
                // Copies the ids present in the old peer settings, then those in the received
                // ones, so a received value wins for the same id: old id 4 = 65535 and received id
                // 4 = 100000 give a merged 100000.
                for (int id = 0; id < 10; id++) {
                    if ((1 << id & settings2.mask) != 0) {
                        settings3.set(id, settings2.values[id]);
                    }
                }
                for (int id = 0; id < 10; id++) {
                    if ((1 << id & settings.mask) != 0) {
                        settings3.set(id, settings.values[id]);
                    }
                }
                holder.value = settings3;

                // Computed as long, so the difference of two int sizes cannot overflow; this same
                // delta is later added to every stream's windowAvailable.
                size = (long) settings3.size() - settings2.size();

                // Streams are snapshotted only if the delta is nonzero and any exist; otherwise
                // the array stays null and no window is touched.
                if (size != 0L && !connection.streams.isEmpty()) {
                    http2StreamArr = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                } else {
                    http2StreamArr = null;
                }
                Settings x = (Settings) holder.value;
                x.getClass();
                connection.peerSettings = x;

                // The listener runs later on the connection's executor through a kind 18 Scope
                // that shares holder, not inside these locks.
                Tasks.schedule(
                    connection.executor,
                    connection.connectionName + " onSettings",
                    new Scope(connection, holder, (byte) 18)
                );
            }
            // A failed write closes the connection, passing PROTOCOL_ERROR for both codes along
            // with the exception.
            try {
                connection.writer.writeSettings((Settings) holder.value);

            } catch (IOException e) {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                connection.close(errorCode, errorCode, e);
            }
        }

        // Runs after both locks are released, each stream updated under its own monitor; waiters
        // wake only when the window grows, e.g. a delta of 1000 adds and notifies, while -1000
        // just shrinks it.
        if (http2StreamArr != null) {
            int length = http2StreamArr.length;
             for (int i = 0; i < length; i++) {
                Http2Stream http2Stream = http2StreamArr[i];
                synchronized (http2Stream) {
                    http2Stream.windowAvailable += size;
                    if (size > 0L) {
                        http2Stream.notifyAll();
                    }
                }
             }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = true;
        MatchResult regexMatch = null;
        boolean b2 = false;
        switch (b) {
            // Returns the supplier's Rect when the supplier exists and yields non-null; otherwise,
            // if the node is still attached, the value Reflect.create builds from 0L and the
            // node's size, and null when it is detached.
            case 4:
                Function0 drawable2 = (Function0) this.first;
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.second;
                Rect rect;
                if (drawable2 != null) {
                    rect = (Rect) drawable2.invoke();
                    if (rect != null) {
                        return rect;
                    }
                }
                if (!bringIntoViewNode.getNode().isAttached()) {
                    bringIntoViewNode = null;
                }
                if (bringIntoViewNode != null) {
                    return Reflect.create(0L, Errors2.toSize(bringIntoViewNode.size));
                }
                return null;
            // Picks the primary mode when the engine state is 2, else the secondary. AUTO always
            // gives true; otherwise the result is whether being FFMPEG agrees with the engine
            // being one of the two ffdecoder classes, e.g. FFMPEG with another engine gives false.
            case 7:
                DecoderModes decoderModes = (DecoderModes) this.first;
                PlaybackEngine playbackEngine = (PlaybackEngine) this.second;
                VideoDecoderMode videoDecoderMode = playbackEngine.getState() == 2 ? decoderModes.primary : decoderModes.secondary;
                if ((playbackEngine instanceof io.github.anilbeesetti.nextlib.media3ext.ffdecoder.c) || (playbackEngine instanceof io.github.anilbeesetti.nextlib.media3ext.ffdecoder.b)) {
                    b2 = true;
                }
                return Boolean.valueOf(videoDecoderMode == VideoDecoderMode.AUTO || (videoDecoderMode == VideoDecoderMode.FFMPEG) == b2);
            case 8:
                // Clears the flag and bumps the counter, e.g. 3 to 4; second must hold a Number.
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 12:
                // Sets the flag to true before navigating to Home.
                DownloadsNavigator downloadsNavigator = (DownloadsNavigator) this.first;
                ((MutableState) this.second).setValue(Boolean.TRUE);
                downloadsNavigator.navigate(Home.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Invokes the callback at the index held in the int state; an index outside the
                // list throws IndexOutOfBoundsException.
                List list = (List) this.first;
                MutableIntState mutableIntState = (MutableIntState) this.second;
                ((Function0) list.get(mutableIntState.getIntValue())).invoke();
                return Unit.INSTANCE;
            case 15:
                // Launches in the given scope a kind 2 LaunchBlock holding the download manager.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                DownloadManager2 downloadManager2 = (DownloadManager2) this.second;
                MediaDownloadUi.launch(coroutineScope2, null, new LaunchBlock(downloadManager2, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 16: {
                // An IOException from the listener is logged through the platform logger at level
                // 4 and the stream is then closed with PROTOCOL_ERROR; an IOException from that
                // close is ignored.
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream http2Stream = (Http2Stream) this.second;
                try {
                    connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    Platform platform = Platform.Companion.get();
                    platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                return this.applySettings();
            case 18: {
                // Scheduled by applySettings; reads the merged settings through the shared holder.
                Http2Connection connection = (Http2Connection) this.first;
                ValueRef holder = (ValueRef) this.second;
                connection.listener.onSettings(connection, (Settings) holder.value);
                return Unit.INSTANCE;
            }
            case 19: {
                // Walks the chain from tail toward head through parent links, handling only nodes
                // whose kindSet has bit 8; the head's aggregateChildKindSet skips the walk
                // entirely when no node has that bit. Delegates are expanded, with profile as the
                // pending list.
                LayoutNode layoutNode = (LayoutNode) this.first;
                ValueRef holder = (ValueRef) this.second;

                NodeChain uw = layoutNode.nodes;
                if ((((BaseController) uw.head).aggregateChildKindSet & 8) != 0) {
                for (BaseController node = (BaseController) uw.tail; node != null; node = node.parent) {
                    if ((node.kindSet & 8) != 0) {
                        BaseController child = node;
                        NodeList profile = null;
                        while (child != null) {
                            if (child instanceof SemanticsController) {
                                // A merging node replaces holder.value with a fresh merging
                                // TranslationStore, dropping what was collected before; a clearing
                                // node flags the current store; every such node then applies its
                                // properties to holder.value.
                                SemanticsController layoutAwareNode = (SemanticsController) child;
                                if (layoutAwareNode.isMerging()) {
                                    TranslationStore event = new TranslationStore();
                                    holder.value = event;
                                    event.merging = true;
                                }
                                if (layoutAwareNode.isClearing()) {
                                    ((TranslationStore) holder.value).clearing = true;
                                }
                                layoutAwareNode.applyTo((SemanticsPropertyReceiver) holder.value);

                            } else if ((child.kindSet & 8) != 0 && (child instanceof DelegatingNode)) {
                                // Counts delegates with bit 8: the first replaces child in place,
                                // and from the second on both it and any still-held child go onto
                                // profile, created with room for 16.
                                int i6 = 0;
                                for (BaseController baseController2 = ((DelegatingNode) child).delegate; baseController2 != null; baseController2 = baseController2.child) {
                                    if ((baseController2.kindSet & 8) != 0) {
                                        i6++;
                                        if (i6 == 1) {
                                            child = baseController2;
                                        } else {
                                            if (profile == null) {
                                                profile = new NodeList(new BaseController[16]);
                                            }
                                            if (child != null) {
                                                profile.add(child);
                                                child = null;
                                            }
                                            profile.add(baseController2);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (i6 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from profile; the inner loop ends once
                            // Composable.pop returns null.
                            child = Composable.pop(profile);
                        }
                    }
                }
                }
                return Unit.INSTANCE;
            }
            case 22:
                DownloadsNavigator downloadsNavigator2 = (DownloadsNavigator) this.first;
                // Pushes the route straight onto the back stack.
                Route entry = (Route) this.second;
                downloadsNavigator2.backStack.add(entry);
                return Unit.INSTANCE;
            case 25:
                // Searches from index 0 and returns the first match, or null when there is none;
                // the getClass calls make a null regex or text fail with NullPointerException
                // first.
                Regex keyParserHolder = (Regex) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                keyParserHolder.getClass();
                charSequence.getClass();
                return keyParserHolder.find(charSequence, 0);
            default:
                // Reached by any kind without a case above, such as 0 or 5.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
