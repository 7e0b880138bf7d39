package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy as the screens hold it (ColumnPolicy's result): the served column policy. */
class ColumnMeasure(private val policy: MeasurePolicy) : MeasurePolicy by policy
