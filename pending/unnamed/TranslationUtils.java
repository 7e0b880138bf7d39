/*
 * Static helpers for view translation of virtual children held in a TranslationHost, and for edge
 * effects with fallbacks. Requests are built per virtual child id from the text list in its
 * modifier state, and responses are later matched back by id and handed to the text callback
 * stored in that state on the main thread. Each edge-effect helper catches any Throwable from the
 * newer call and falls back to older behaviour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public abstract class TranslationUtils {

    /**
     * Each key of the response array is a virtual child id. A response without a value or text is
     * skipped, and the text is delivered by invoking the function kept under TranslationKeys.TEXT
     * with a TextValue.
     */
    public static void applyTranslationResponses(TranslationHost host, LongSparseArray translationResponses) {
        int size = translationResponses.size();

        for(int index = 0; index < size; ++index) {
            long requestId = translationResponses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse)translationResponses.get(requestId);

            if (response == null) continue;
            TranslationResponseValue value = TranslationResponses.getValue(response);

            if (value == null) continue;
            CharSequence text = value.getText();
            if (text == null) continue;

            // The long id is narrowed to int for the entry lookup, as in buildTranslationRequests.
            TranslationEntry entry = (TranslationEntry)host.getEntries().get((int)requestId);
            if (entry != null) {
                ModifierChainWalker modifierElement = entry.handle;
                if (modifierElement != null) {
                    ResultBox substitution = (ResultBox)modifierElement.state.values.get(TranslationKeys.TEXT);

                    if (substitution == null) {
                        substitution = null;
                    }

                    if (substitution != null) {
                        Function1 function = (Function1)substitution.value;
                        if (function != null) {
                            TextValue textValue = new TextValue(text.toString());
                            Boolean handled = (Boolean)function.invoke(textValue);
                        }
                    }
                }
            }
        }
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // The two-argument constructor is tried with a null attribute set; if it throws, the
            // one-argument constructor is used.
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // When getDistance cannot be called, the distance is reported as zero.
            return 0.0F;
        }
    }

    public static float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // Returns the distance consumed by the pull; on fallback the pull is still applied
            // through onPull, but zero is returned.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }

    public static void buildTranslationRequests(TranslationHost host, long[] virtualChildIds, Consumer requestsCollector){
        for(long requestId : virtualChildIds) {
            TranslationEntry entry = (TranslationEntry)host.getEntries().get(((int) requestId));
            if (entry == null) continue;
            ModifierChainWalker modifierElement = entry.handle;
            if (modifierElement == null) continue;
            // The host view's autofill id together with the element's depth identify the virtual
            // child in the request.
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(host.view.getAutofillId(), modifierElement.depth);
            List list = (List)modifierElement.state.values.get(TranslationFields.TEXT);
            // An element without a text list yields no request; the lines of the list are joined
            // with newlines.
            if (list == null) continue;
            builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(ListJoinKt.join(list, "\n", null, 62))));
            requestsCollector.accept(builder.build());
        }
    }

    public static void applyTranslationOnMain(TranslationHost host, LongSparseArray translationResponses){
        // Below API 31 nothing is applied, since the view translation types used here exist only
        // from that level.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        if (MediaDownloadUi.equalsNullSafe(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslationResponses(host, translationResponses);
            return;
        }
        // Off the main thread, a TranslationRunnable carrying the same host and responses is
        // posted to the host view's queue.
        host.view.post(new TranslationRunnable(host, translationResponses, (byte) 0));
    }

}
