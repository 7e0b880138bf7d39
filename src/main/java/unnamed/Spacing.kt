package unnamed

import androidx.compose.ui.Modifier

/**
 * The layout-weight modifier under the name the screen helpers construct it by
 * (`new Spacing(1f, fill)`: a text or slot taking the room left in its row): WeightModifier's.
 */
class Spacing(weight: Float, fill: Boolean) : Modifier by WeightModifier(weight, fill) {
    companion object {
        /** Spacing(weight, fill = true), the player controls' form: the title or gap takes the row's room left. */
        @JvmStatic
        fun spacer(weight: Float): Modifier = Spacing(weight, true)

        /** The details screen's side spacing (MovieDetailsContent: a 960 wide screen keeps 864 for its content). */
        @JvmField
        val edge: Float = 48f

        /** The details screen's progress bar: Surfaces.ProgressBar, same values in the same order. */
        @JvmStatic
        fun ProgressBar(value: Float, height: Float, changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?) =
            Surfaces.ProgressBar(value, height, changed, defaults, composer, modifier)
    }
}
