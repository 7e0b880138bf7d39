/*
 * Runs one of eleven small UI and navigation actions when invoked, chosen by the kind byte, with
 * the two Object fields as its inputs. Kinds 0, 1, 4 and 8 pass a value to a callback or
 * navigator, 2 sends a PendingIntent for a classified text, and 3 computes a packed text-field
 * position. Kind 5 opens a URL link, 6, 7 and 9 drive navigation or playback state, and any other
 * kind hands an Intent to a Receiver. The constructor used must match the kind, because invoke
 * casts first and second to the types that branch expects.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkAnnotation.Url;
import androidx.compose.ui.text.AnnotatedString.Range;import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 9 each have a case, and any other value falls to the
     * intent-handling default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the callback in first and the target in second, the reverse of the parameter order,
     * because kinds 0, 1 and 4 cast first to the callback.
     */
    public ActionTask(Object target, Function1 callback, byte kind) {
        this.kind = kind;
        second = target;
        first = callback;
    }

    public ActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * scope is not stored; this form always builds kind 5, with the link range in first and the
     * host in second.
     */
    public ActionTask(LinkScope scope, Range link, ActivityHost host) {
        kind = 5;
        this.first = link;
        this.second = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Request code used when the classified text is null.
        int fallbackCode = 0;
        Offset result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // A null second is still passed through to the callback here, unlike kind 1.
            case 0:
                {
                    ((Function1) first).invoke((Item) second);
                    return unit;
                }
            case 1:
                {
                    Payload payload = (Payload) second;
                    Function1 callback = (Function1) first;
                    // A null payload skips the callback entirely.
                    if (payload != null) {
                        callback.invoke(payload);
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    CharSequence text = classification.getText();
                    // The request code is the text's hashCode, so different texts usually get
                    // PendingIntents that do not match one another; a null text uses 0.
                    ApiKeyStore.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : fallbackCode,
                            classification.getIntent(), 201326592));
                    return unit;
                }
            case 3:
                {
                    StateHolder holder = (StateHolder) first;
                    // The high 32 bits of this packed size, read as an int, give the width used in
                    // the distance check below; 0L means no size is known and skips that check.
                    long fieldSize = ((PackedSize) ((MutableState) second).getValue()).packedValue;
                    // The result stays the unspecified offset unless every lookup below succeeds:
                    // a drag position, non-empty text, a known granularity, and a field state with
                    // both a layout and text.
                    Offset dragPosition = holder.indexForOffset();
                    // packed unspecified offset
                    long packed = 9205357640488583168L;
                    if (dragPosition != null) {
                        long position = dragPosition.packedValue;
                        TextValue text = holder.getText();
                        if (text != null && text.text.length() != 0) {
                            Kind handle = (Kind) holder.selectionGranularity.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                // The switch map turns the enum ordinal into a case number: 1 and
                                // 2 read one half of the packed range, 3 the other, and any other
                                // number ends through noBranchMatched.
                                index = KindSwitchMap.$SwitchMap$unnamed$Kind[handle.ordinal()];
                            }
                            if (index != -1) {
                                long offsetBits;
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        WhenErrors.noBranchMatched();
                                        return result;
                                    }
                                    long range = holder.getIncrements().range;
                                    int marker = PackedRange.sentinel;
                                    offsetBits = range & 0xffffffffL;
                                } else {
                                    long range = holder.getIncrements().range;
                                    int marker = PackedRange.sentinel;
                                    // Cases 1 and 2 take the high 32 bits of the packed range as
                                    // the offset; case 3 takes the low 32 bits.
                                    offsetBits = range >> 32;
                                }
                                int offset = (int) offsetBits;
                                FieldState fieldState = holder.fieldState;
                                if (fieldState != null) {
                                    LayoutProxy proxy = fieldState.getLayoutResult();
                                    if (proxy != null) {
                                        FieldState currentState = holder.fieldState;
                                        if (currentState != null) {
                                            TextValue fieldText = currentState.textDelegate.text;
                                            if (fieldText != null) {
                                                // The offset is mapped into transformed text and
                                                // clamped to 0..length, so the line lookup below
                                                // always gets an offset inside the text.
                                                int transformed = Ranges.clampInt(
                                                        holder.offsetMapping.originalToTransformed(offset), 0,
                                                        fieldText.text.length());
                                                // Only x is used: the high 32 bits of the drag
                                                // position, converted to the layout's inner
                                                // coordinates, hold its float bits.
                                                float x = Float.intBitsToFloat((int) (proxy.toInnerCoordinates(position) >> 32));
                                                TextLayout layout = proxy.value;
                                                ParagraphSet paragraphs = layout.paragraphs;
                                                int line = paragraphs.getLineForOffset(transformed);
                                                float left = layout.getLineLeft(line);
                                                float right = layout.getLineRight(line);
                                                // min and max accept either order of left and right;
                                                // with left 80 and right 20 the range is 20..80, so
                                                // x 95 clamps to 80.
                                                float clampedX = Ranges.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // Keeps the position only when no size is known or x
                                                // lies within half the width of the line; with width
                                                // 40 the limit is 20, so x 95 (clamped to 80, off by
                                                // 15) is kept, while x 110 (off by 30) returns
                                                // unspecified.
                                                if (PackedSize.equalsPacked(fieldSize, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (fieldSize >> 32) / 2)) {
                                                    float top = paragraphs.getLineTop(line);
                                                    float centerY = (paragraphs.getLineBottom(line) - top) / 2.0F + top;
                                                    // Packs clamped x into the high 32 bits and the
                                                    // vertical centre of the line into the low 32 bits,
                                                    // as raw float bits.
                                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = new Offset(packed);
                    return result;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) second;
                    Function1 callback = (Function1) first;
                    // The callback is not called here; it is wrapped in a CallbackTask and
                    // launched on the given scope.
                    ContextScope.launch(scope, null, new CallbackTask(callback, null), 1);
                    return unit;
                }
            case 5:
                {
                    Range wrapper = (Range) first;
                    ActivityHost host = (ActivityHost) second;
                    LinkAnnotation link = (LinkAnnotation) wrapper.getItem();
                    // Only Url annotations are opened; other link kinds do nothing.
                    if (link instanceof Url) {
                        try {
                            String url = ((Url) link).getUrl();
                            try {
                                // Opens the URL with an ACTION_VIEW intent from the host's
                                // context. A missing handler is rethrown as an
                                // IllegalArgumentException naming the URL, and the outer catch
                                // then drops it, along with any other IllegalArgumentException
                                // raised here.
                                host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                throw new IllegalArgumentException(Strings.concat("Can't open ", url, "."), e);
                            }
                        } catch (IllegalArgumentException e) {
                            // a link that cannot be opened is ignored
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    Gate gate = (Gate) first;
                    DownloadsNavigator navigator = (DownloadsNavigator) second;
                    // One call does at most one of the two: it closes an active gate, and only
                    // goes back when the gate is not active.
                    if (gate.isActive()) {
                        gate.close();
                    } else {
                        navigator.goBack();
                    }
                    return unit;
                }
            case 7:
                PlaybackScreenKt.syncState((MutableState) first, (MutableIntState) second);
                return unit;
            case 8:
                {
                    Payload payload = (Payload) first;
                    DownloadsNavigator navigator = (DownloadsNavigator) second;
                    // A null payload opens nothing.
                    if (payload != null) {
                        navigator.open(payload);
                    }
                    return unit;
                }
            case 9:
                {
                    DownloadsNavigator navigator = (DownloadsNavigator) first;
                    // Goes back only when the state holds true; the value is unboxed, so the state
                    // must not hold null.
                    if ((Boolean) ((MutableState) second).getValue()) {
                        navigator.goBack();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by kind 10 and any other unlisted kind; first must be a Receiver and
                    // second an Intent.
                    Receiver receiver = (Receiver) first;
                    Intent intent = (Intent) second;
                    try {
                        receiver.handleIntent(intent);
                    } catch (Throwable e) {
                        // failures while handling the intent are ignored
                    }
                    return unit;
                }
        }
    }
}
