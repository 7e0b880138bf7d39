package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's measure policy as the screens hold it (RowPolicy's result): the served row policy. */
class RowMeasure(private val policy: MeasurePolicy) : MeasurePolicy by policy
