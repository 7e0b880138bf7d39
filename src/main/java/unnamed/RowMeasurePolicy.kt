package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A Row's measure policy as the screens hold it (RowLayout.rowMeasurePolicy's result): the served
 * row policy, whose work it hands on unchanged.
 */
class RowMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
