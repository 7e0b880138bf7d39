package unnamed

import androidx.compose.ui.Modifier

/**
 * The layout-weight modifier under the name the screen helpers construct it by
 * (`new Spacing(1f, fill)`: a text or slot taking the room left in its row): WeightModifier's.
 */
class Spacing(weight: Float, fill: Boolean) : Modifier by WeightModifier(weight, fill)
