package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * The app's comparison helpers (Kotlin's Intrinsics); other parts add the Compose members their
 * files call here.
 */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The player surface's kind (media3's SURFACE_TYPE_SURFACE_VIEW, 1), as PlayerOverlayKt hands it on. */
    public static final int fitMode = 1;

    /** launch for the live screen (ChannelScreen.toggleFavourite): CoroutineBuilders.launch, same values. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static final Shape rectangle = MediaDownloadUi.getRectangleShape();
    public static final Shape RECTANGLE = rectangle;
    public static final Shape rectangleShape = rectangle;

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return MediaDownloadUi.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return MediaDownloadUi.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return MediaDownloadUi.materialize(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return MediaDownloadUi.paddingAll(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier padding4(Modifier modifier, float start, float top, float end, float bottom) {
        return MediaDownloadUi.padding(modifier, start, top, end, bottom, 0);
    }

    public static PaddingValues horizontalPadding(float horizontal, int mask) {
        return MediaDownloadUi.horizontalPaddingValues(horizontal, mask);
    }

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return MediaDownloadUi.paddingValues(start, top, end, bottom, mask);
    }

    /* GuideScreens.kt's letters (`import unnamed.CoroutineUtilsKt as ly1`): R = materialize, Z = padding(start, top,
       end, bottom, mask), W = padding(horizontal, vertical), X = padding(horizontal, vertical, mask). */
    public static Modifier R(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier Z(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier W(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier X(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * The home rows' categories in the saved category order of their kind ([order], ids as the
     * category-order store keeps them): CategoryOrderList.orderedIds' rule, each id mapped back to its
     * category.
     */
    public static List sortByNameOrder(List categories, List order) {
        java.util.HashMap byId = new java.util.HashMap();
        for (Object c : categories) {
            byId.put(((CategoryItem) c).id, c);
        }
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object id : CategoryOrderList.orderedIds(categories, order)) {
            sorted.add(byId.get(id));
        }
        return sorted;
    }
}
