@file:JvmName("SearchHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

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
