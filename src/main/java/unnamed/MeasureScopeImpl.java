package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The scope a subcomposition's content measures in: the pass's layout direction, density and font scale (SubcomposeMeasurePolicy copies them in). */
public final class MeasureScopeImpl {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public float fontScale = 1.0f;
}
