package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The content colour in force (text and icons drawn on a surface), as a Color2; black where no surface
 * provides one.
 */
public final class ContentColors {
    private ContentColors() {
    }

    public static final ProvidableCompositionLocal LocalContentColor =
            CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> new Color2(Color2.Black));
    public static final ProvidableCompositionLocal LOCAL = LocalContentColor;
}
