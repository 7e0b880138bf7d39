@file:JvmName("SearchHelpers")
@file:JvmMultifileClass

package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.ranges.IntProgression
import androidx.compose.runtime.Composable

/*
 * The SearchHelpers facade's members that the Java files call and that are served functions under
 * another name (the rest of the facade is SearchHelpers.kt): a new Compose state holding a value,
 * and kotlin's coerceIn.
 */

fun createStateHolder(value: Any?): MutableState<Any?> = mutableStateOf(value)

fun newState(value: Any?): MutableState<Any?> = mutableStateOf(value)

fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

/** SearchHelpers.mutableStateOf as Java calls it (ComposableLambda); its Kotlin name keeps compose's mutableStateOf unshadowed in package unnamed. */
@JvmName("mutableStateOf")
fun mutableStateOfValue(value: Any?): MutableState<Any?> = mutableStateOf(value)

/** rememberUpdatedState in the (value, composer) form the Java screens call. */
fun rememberUpdated(value: Any?, composer: Composer): MutableState<*> = MathUtil.rememberUpdated(value, composer)

fun rememberMutableState(value: Any?, composer: Composer): MutableState<*> = MathUtil.rememberUpdated(value, composer)

/** rememberSaveable of a state whose value the saver keeps (stateSaver, no key), as the sign-in screen calls it. */
@Composable
fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: Saver<Any?, out Any>, init: () -> MutableState<Any?>): MutableState<Any?> =
    rememberSaveable(*inputs, stateSaver = saver, init = init)

/** A skip step's label in the player controls ("10 s", "2 min": formatDurationShort). */
fun formatStep(seconds: Int): String = seconds.formatDurationShort()

/**
 * NaN and -0f are returned unchanged, because neither compares below 0f.
 */
fun Float.coerceAtLeastZero(): Float = if (this < 0f) 0f else this

fun Double.clampDouble(min: Double, max: Double): Double {
    // An empty range throws; min equal to max is allowed and returns that value.
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    // NaN fails both comparisons, so it is returned unchanged rather than clamped.
    if (this < min) return min
    if (this > max) return max
    return this
}

fun Float.clampFloat(min: Float, max: Float): Float {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    // NaN fails both comparisons, so it is returned unchanged rather than clamped.
    if (this < min) return min
    if (this > max) return max
    return this
}

fun Int.clampInt(min: Int, max: Int): Int {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (this < min) return min
    if (this > max) return max
    return this
}

fun Long.clampLong(min: Long, max: Long): Long {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (this < min) return min
    if (this > max) return max
    return this
}

// Keeps the last 15 values, each capped at ten minutes.
fun SharedPreferences.storeRecentTimestamp(key: String, millis: Long) {
    // Negative values are ignored and leave the stored list untouched.
    if (millis < 0L) return
    val cap = 600_000L
    // An empty stored string splits into one blank item, which the filter removes.
    val existing = (getString(key, "") ?: "")
        .split(',')
        .filter { it.isNotBlank() }
    // A value of 900000 is stored as 600000; once 16 values exist, the oldest is dropped.
    val updated = (existing + (if (millis > cap) cap else millis).toString()).takeLast(15).joinToString(",")
    edit().putString(key, updated).apply()
}

fun Int.formatDurationLong(): String = when {
    this < 60 -> {
        "$this seconds"
    }

    // 60 gives "1 minute"; 150 gives "2 minutes", since integer division truncates.
    this < 120 -> "1 minute"
    else -> "${this / 60} minutes"
}

fun Int.formatDurationShort(): String = if (this < 60) {
    "$this s"
} else {
    "${this / 60} min"
}

fun IntProgression.stepBy(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // The original direction is kept: (10 downTo 1).stepBy(3) steps by -3, giving 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

fun intUntil(start: Int, end: Int): IntRange {
    // With end at Int.MIN_VALUE, end - 1 would overflow to Int.MAX_VALUE, so an empty range is
    // returned.
    if (end <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    // The end is exclusive: intUntil(0, 3) gives 0..2.
    return IntRange(start, end - 1)
}
