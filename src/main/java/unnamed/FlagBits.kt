package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The dark colour tokens that PlaybackFlags names, as packed colour values, numbered in the tokens'
 * alphabetical order (01 Background ... 28 TertiaryContainer). Surface and OnSurface hold the same
 * values as Background and OnBackground, so PlaybackFlags takes FLAG_01 and FLAG_07 for them. The
 * values come from the served material3 dark scheme.
 */
object FlagBits {
    private val dark = darkColorScheme()

    private fun packed(color: Color): Long = color.value.toLong()

    @JvmField val FLAG_01: Long = packed(dark.background)
    @JvmField val FLAG_02: Long = packed(dark.error)
    @JvmField val FLAG_03: Long = packed(dark.errorContainer)
    @JvmField val FLAG_04: Long = packed(dark.inverseOnSurface)
    @JvmField val FLAG_05: Long = packed(dark.inversePrimary)
    @JvmField val FLAG_06: Long = packed(dark.inverseSurface)
    @JvmField val FLAG_07: Long = packed(dark.onBackground)
    @JvmField val FLAG_08: Long = packed(dark.onError)
    @JvmField val FLAG_09: Long = packed(dark.onErrorContainer)
    @JvmField val FLAG_10: Long = packed(dark.onPrimary)
    @JvmField val FLAG_11: Long = packed(dark.onPrimaryContainer)
    @JvmField val FLAG_12: Long = packed(dark.onSecondary)
    @JvmField val FLAG_13: Long = packed(dark.onSecondaryContainer)
    @JvmField val FLAG_15: Long = packed(dark.onSurfaceVariant)
    @JvmField val FLAG_16: Long = packed(dark.onTertiary)
    @JvmField val FLAG_17: Long = packed(dark.onTertiaryContainer)
    @JvmField val FLAG_18: Long = packed(dark.outline)
    @JvmField val FLAG_19: Long = packed(dark.outlineVariant)
    @JvmField val FLAG_20: Long = packed(dark.primary)
    @JvmField val FLAG_21: Long = packed(dark.primaryContainer)
    @JvmField val FLAG_22: Long = packed(dark.scrim)
    @JvmField val FLAG_23: Long = packed(dark.secondary)
    @JvmField val FLAG_24: Long = packed(dark.secondaryContainer)
    @JvmField val FLAG_26: Long = packed(dark.surfaceVariant)
    @JvmField val FLAG_27: Long = packed(dark.tertiary)
    @JvmField val FLAG_28: Long = packed(dark.tertiaryContainer)
}
