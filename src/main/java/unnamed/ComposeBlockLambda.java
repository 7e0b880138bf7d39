/*
 * Packs several two-argument callbacks into one class. The kind byte fixed at construction picks
 * which body apply2 runs, and first and second carry the captured objects that body casts and
 * uses. Six of the eight bodies are composable calls that take a Composer in o and only type-check
 * the Integer in o1. One writes two pieces of Compose state and one forwards a scroll delta. Each
 * kind must be paired with first and second of the exact types its body casts to, because a
 * mismatch only fails, with ClassCastException, when apply2 runs.
 */
package unnamed;

import unnamed.ChannelKey;
import androidx.compose.foundation.gestures.ScrollScope;

import unnamed.MediaRepository;import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public final class ComposeBlockLambda implements BinaryFunction {
    /**
     * Only 5, 13, 14, 15, 16, 17, 23 and 25 are handled; any other value is accepted here and
     * fails on the first apply2 call instead.
     */
    public final byte kind;
    /**
     * Types depend on kind, for example a ContentHost in first and a Scope in second for kind 5.
     */
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeBlockLambda(byte kind, int slot, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        byte kind = this.kind;
        Modifier.Companion palette = Modifier.Companion;
        String text = null;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Each kind selects one of the bodies bundled in this class.
        switch (kind) {
            case 5:
                {
                    ContentHost host = (ContentHost) first;
                    Scope source = (Scope) second;
                    // o1 must be an Integer: the next line casts it and calls getClass, so null or
                    // another type throws before render runs, and its value is not used.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    host.render(source, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LoadingUiState status = (LoadingUiState) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CatalogueLoadScreen.DownloadStatusContent(status, modifier, composer, MediaUtils2.s(9));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ListKind stepState = (ListKind) first;
                    ProgressSnapshot snapshot = (ProgressSnapshot) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CatalogueLoadScreen.StepRow(stepState, snapshot, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    MutableState selected = (MutableState) first;
                    MutableIntState counter = (MutableIntState) second;
                    // o must be a Long and o1 a ChannelKey; the getClass call throws on a null
                    // channel before either state is written, so selected and counter change
                    // together or not at all.
                    long longValue = (Long) o;
                    ChannelKey channel = (ChannelKey) o1;
                    channel.getClass();
                    // A new ChannelTarget is stored on every call, then counter is set to 1 rather
                    // than incremented, so repeated calls leave it at 1.
                    selected.setValue(new ChannelTarget(longValue, channel));
                    counter.setIntValue(1);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    List list = (List) first;
                    Function1 onSelect = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentScreensKt.ContinueWatchingRow(list, onSelect, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    BinaryFunction content = (BinaryFunction) first;
                    Function1 onSelect = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentScreensKt.HomeFeed(content, onSelect, composer, MediaUtils2.s(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    FloatHolder holder = (FloatHolder) first;
                    ScrollScope shared = (ScrollScope) second;
                    float floatValue = (Float) o;
                    ((Float) o1).getClass();
                    // holder.value keeps the last absolute position, so only the change since then
                    // is scrolled and the amount actually consumed is added back. Example: value
                    // 10 and o 25 give scrollBy(15); if all 15 is consumed value becomes 25, if
                    // only 5 it becomes 15 and the next call asks for the rest again.
                    float l = holder.value;
                    holder.value = shared.scrollBy(floatValue - l) + l;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    DebugOverlayState playback = (DebugOverlayState) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    playback.drawIcon(drawable, composer, MediaUtils2.s(49));
                    return Unit.INSTANCE;
                }
            default:
                // Reached for any kind not listed above; the message carries the kind value to
                // show which one was built.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
