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

/**
 * Scope's kinds that nothing in the app builds, moved here with their lines: 0-3 (a key dispatch,
 * a value sink, a callback holder, a measured draw), 6 (a channel rule pair), 10 and 11 (value
 * refs), 13 (whether a list can scroll back), 20 and 21 (computed config states), 23 (a loader's
 * completion) and 24 (a scatter set's walk); and its default (kind 26: clear the holder, then run
 * the stored callback), built only by UiHelpersScreens.rememberChannelState, which nothing calls.
 */
public final class ScopeLambdaCases implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ScopeLambdaCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = true;
        MatchResult regexMatch = null;
        boolean b2 = false;
        switch (b) {
            case 0:
                return KeyDispatcher.dispatchKey((KeyDispatcher) this.first, (KeyEvent) this.second);
            case 1:
                ((ValueSink) this.first).put((Comparable) this.second);
                return Unit.INSTANCE;
            case 2:
                ((CallbackHolder) this.first).callback = (Function0) this.second;
                return Unit.INSTANCE;
            case 3:
                MeasureNode measureNode = (MeasureNode) this.first;
                DrawScope drawScope = (DrawScope) this.second;
                measureNode.measured = measureNode.factory.create(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;
            case 6:
                ChannelSource channelSource = (ChannelSource) this.first;
                ClassReferenceImpl classReferenceImpl = (ClassReferenceImpl) this.second;
                Pair channelRule = new Pair(channelSource, classReferenceImpl);
                return Errors2.wrap(channelRule);

            case 10:
                ((ValueRef) this.first).value = ((Source) this.second).currentValue();
                return Unit.INSTANCE;
            case 11:
                ((ValueRef) this.first).value = MathUtils.resolve((Operand) this.second, Mode.DEFAULT);
                return Unit.INSTANCE;
            case 13: {
                SuspendFunction suspendFunction = (SuspendFunction) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                // The result stays true when the offset is positive or a selection exists.
                // Otherwise it is true only if some pager has a positive offset or remainder, and
                // false for an empty list.
                if (suspendFunction.state.offset.getIntValue() <= 0 && stateHolder.selection.getValue() == null) {
                    ArrayList pagerStateList = stateHolder.pagers();
                    if (!pagerStateList.isEmpty()) {
                        int size = pagerStateList.size();
                        for (int i = 0; i < size; i++) {
                            PagerState pagerState = (PagerState) pagerStateList.get(i);
                            if (pagerState.scroll.offset.getIntValue() > 0 || pagerState.scroll.remainder.getIntValue() > 0) {
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 20:
                SuspendFunction oldConfig = (SuspendFunction) this.second;

                Value newConfig = (Value) ((State) this.first).getValue();

                return new ComputedState(oldConfig, newConfig, new Token((Provider) oldConfig.state.provider.getValue(), newConfig));
            case 21:
                Receiver receiver = (Receiver) this.first;
                Config config = (Config) this.second;
                return new ReceiverWrapper(receiver, Defaults.DEFAULT, config);
            case 23:
                ExoLoader exoLoader = (ExoLoader) this.first;
                CompletableJob completion = (CompletableJob) this.second;
                // Completion fires only when no session remains.
                if (((AtomicInteger) exoLoader.sessions).get() == 0) {
                    completion.complete();
                }
                return Unit.INSTANCE;
            case 24: {
                ScatterSet setTable = (ScatterSet) this.first;
                Tracker tracker = (Tracker) this.second;

                Object[] values = setTable.elements;
                long[] metadata = setTable.metadata;

                // Only metadata[0] to metadata[length - 2] are scanned. A length below 2 visits
                // nothing.
                int i = metadata.length - 2;

                // visit every occupied slot, eight control bytes per metadata word
                if (i >= 0) {
                    int i2 = 0;

                    while (true) {
                        long j = metadata[i2];
                        // A word is skipped when every one of its bytes has the high bit set and
                        // the lowest bit clear. The literal equals the 0x8080808080808080L mask.
                        if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // For every word before the last, i3 is 8. When i2 equals i, ~(0) >>>
                            // 31 gives 1, so i3 is 7 and only seven slots of that final word are
                            // visited. With a metadata length of 3, words 0 and 1 are scanned, and
                            // word 1 covers slots 8 to 14.
                            int i3 = 8 - (~(i2 - i) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // A control byte below 128 marks an occupied slot. Its element
                                // sits at word * 8 + byte position.
                                if ((j & 255L) < 128L) {
                                    Object obj = values[(i2 << 3) + i4];
                                    tracker.track(obj);
                                }
                                j >>= 8;
                            }
                            // A shorter word is always the last one, so it ends the scan even
                            // before i2 == i is checked.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == i) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ItemActionsHolder itemHolder = (ItemActionsHolder) this.first;
                State state = (MutableState) this.second;
                // The holder is cleared before the stored callback runs.
                itemHolder.clear(null);
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
