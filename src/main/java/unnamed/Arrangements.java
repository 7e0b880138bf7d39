package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.Arrangement;

/** The screens' name for foundation's Arrangement values. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = start;
    /* cu3.c / cu3.a in GuideScreens.kt (`import unnamed.Arrangements as cu3`). */
    public static final Arrangement.Vertical c = top;
    public static final Arrangement.Horizontal a = start;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    /** foundation's FlowRow with the given arrangements; null values and the defaults mask take FlowRow's defaults. */
    public static void flowRow(Modifier modifier, Object horizontal, Object vertical, Object itemAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, (Arrangement.Horizontal) horizontal, (Arrangement.Vertical) vertical,
                (Alignment.Vertical) itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
