@file:JvmName("MediaDownloadUi")
@file:JvmMultifileClass

package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// The members of MediaDownloadUi that its Java callers reach under these names. The rest of the
// MediaDownloadUi class is MediaDownloadUi.kt (one JVM class from both files).

val rectangleShape: Shape = RectangleShape

val rectangle: Shape = RectangleShape

val RECTANGLE: Shape = RectangleShape

fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) return second == null
    return first.equals(second)
}

fun equalsNullSafe(first: Any?, second: Any?): Boolean = areEqual(first, second)

fun compareInts(first: Int, second: Int): Int {
    if (first < second) return -1
    if (first == second) return 0
    return 1
}

fun compare(first: Int, second: Int): Int = compareInts(first, second)

fun compareLongs(first: Long, second: Long): Int {
    if (first < second) return -1
    if (first == second) return 0
    return 1
}

/** Drops the stack frames up to and including the last one from [className]. */
fun sanitizeStackTrace(error: RuntimeException, className: String) {
    val stackTrace = error.stackTrace
    val length = stackTrace.size
    var last = -1
    // If className never appears, last stays -1 and the whole trace is kept.
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            last = index
        }
    }
    error.stackTrace = Arrays.copyOfRange(stackTrace, last + 1, length)
}

fun throwUninitialized(propertyName: String) {
    val message = "lateinit property " + propertyName + " has not been initialized"
    val error = UninitializedPropertyAccessException(message)
    // This drops the frames of this file's class, so the trace starts at the caller.
    sanitizeStackTrace(error, "unnamed.MediaDownloadUi")
    throw error
}

fun throwUninitializedProperty(propertyName: String) = throwUninitialized(propertyName)

fun toUnmodifiableList(list: List<*>): List<*> {
    // Larger lists are copied first, so later changes to the input never show through.
    return when (list.size) {
        0 -> emptyList<Any?>()
        1 -> Collections.singletonList(list.single())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

fun immutableListCopy(list: List<*>): List<*> = toUnmodifiableList(list)

fun toUnmodifiableMap(map: Map<*, *>): Map<*, *> {
    return when (map.size) {
        0 -> emptyMap<Any?, Any?>()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

fun immutableMapCopy(map: Map<*, *>): Map<*, *> = toUnmodifiableMap(map)

fun resolveModifier(af: Composer, result: Modifier): Modifier = af.materialize(result)

fun rememberModifier(af: Composer, result: Modifier): Modifier {
    af.startReplaceGroup(439770924)
    val updated = resolveModifier(af, result)
    af.endReplaceGroup()
    return updated
}

fun materialize(composer: Composer, modifier: Modifier): Modifier = resolveModifier(composer, modifier)

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = resolveModifier(composer, modifier)

fun compose(composer: Composer, modifier: Modifier): Modifier = resolveModifier(composer, modifier)

fun resolve(composer: Composer, modifier: Modifier): Modifier = resolveModifier(composer, modifier)

/**
 * Adds an equal [padding] to all four edges of the content area.
 */
fun Modifier.padAll(padding: Float): Modifier = this.padding(padding.dp)

fun paddingAll(modifier: Modifier, padding: Float): Modifier = modifier.padAll(padding)

fun withPadding(modifier: Modifier, padding: Float): Modifier = modifier.padAll(padding)

/**
 * Adds a specified [horizontal] and [vertical] padding to the content area.
 */
fun Modifier.padSymmetric(horizontal: Float, vertical: Float): Modifier =
    this.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padSymmetric(horizontal, vertical)

/**
 * Like [padSymmetric]; bits of [mask] replace the matching argument with 0.
 */
fun Modifier.padSymmetricMasked(horizontal: Float, vertical: Float, mask: Int): Modifier =
    padSymmetric(
        if ((mask and 1) != 0) 0f else horizontal,
        if ((mask and 2) != 0) 0f else vertical
    )

fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun padSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

/**
 * Adds the specified padding values to the content area.
 */
fun Modifier.padAllSides(left: Float, top: Float, right: Float, bottom: Float): Modifier =
    this.padding(start = left.dp, top = top.dp, end = right.dp, bottom = bottom.dp)

/**
 * Like [padAllSides]; bits of [mask] replace the matching argument with 0.
 */
fun Modifier.padAllSidesMasked(left: Float, top: Float, right: Float, bottom: Float, mask: Int): Modifier =
    padAllSides(
        if ((mask and 1) != 0) 0f else left,
        if ((mask and 2) != 0) 0f else top,
        if ((mask and 4) != 0) 0f else right,
        if ((mask and 8) != 0) 0f else bottom
    )

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padAllSidesMasked(start, top, end, bottom, mask)

fun padding(modifier: Modifier, padding: Float): Modifier = modifier.padAll(padding)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padSymmetric(horizontal, vertical)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padSymmetricMasked(horizontal, vertical, mask)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padAllSides(start, top, end, bottom)

fun padAllSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padAllSidesMasked(start, top, end, bottom, mask)

fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padAllSidesMasked(start, top, end, bottom, mask)

fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padAllSidesMasked(start, top, end, bottom, mask)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues {
    return PaddingValues(
        (if ((mask and 1) != 0) 0f else start).dp,
        (if ((mask and 2) != 0) 0f else top).dp,
        (if ((mask and 4) != 0) 0f else end).dp,
        (if ((mask and 8) != 0) 0f else bottom).dp
    )
}

fun paddingOf(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    paddingValues(start, top, end, bottom, mask)

fun horizontalPaddingValues(horizontal: Float, mask: Int): PaddingValues {
    val value = if ((mask and 1) != 0) 0f else horizontal
    return PaddingValues(value.dp, 0f.dp, value.dp, 0f.dp)
}

fun contentPadding(horizontal: Float, mask: Int): PaddingValues = horizontalPaddingValues(horizontal, mask)

fun createInsetsDefault(horizontal: Float, mask: Int): PaddingValues = horizontalPaddingValues(horizontal, mask)

fun create(horizontal: Float, mask: Int): PaddingValues = horizontalPaddingValues(horizontal, mask)

/**
 * Creates a scope for [coroutineContext], adding a job when the context has none.
 */
fun newCoroutineScope(coroutineContext: CoroutineContext): CoroutineScope {
    // A context that already has a job keeps it, so cancelling the scope cancels that job.
    return CoroutineScope(coroutineContext)
}

fun CoroutineScope.launchDefault(
    context: CoroutineContext,
    start: CoroutineStart,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>
): Job {
    @Suppress("UNCHECKED_CAST")
    return launch(context, start, block as suspend CoroutineScope.() -> kotlin.Unit)
}

/** Bit 1 of [mask] selects the empty context, bit 2 the default start mode. */
fun launchWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    mask: Int
): Job {
    return scope.launchDefault(
        if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
        if ((mask and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
        block
    )
}

fun launchDefault(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    mask: Int
): Job = launchWithDefaults(scope, context, block, mask)

fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    mask: Int
): Job = launchWithDefaults(scope, context, block, mask)

fun startCoroutineWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    mask: Int
): Job = launchWithDefaults(scope, context, block, mask)

fun startCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    mask: Int
): Job = launchWithDefaults(scope, context, block, mask)

fun startCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>
): Job = scope.launchDefault(context, start, block)

fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
    // A scope without a job cannot be cancelled, and this ends in an illegal-state error.
    scope.cancel(cause)
}

fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = cancelScope(scope, cause)

/** Runs [block] in a child scope of the caller's, and returns its result once all its children end. */
suspend fun <R> coroutineScopeCall(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = coroutineScopeCall(block)

suspend fun <R> runSuspendBlock(block: suspend CoroutineScope.() -> R): R = coroutineScopeCall(block)

fun Context.isTelevision(): Boolean {
    val packageManager = packageManager
    // Check for Leanback / television features and 'Fire TV' devices;
    // a device without a touchscreen is treated as a TV as well.
    if (
        !packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) &&
        !packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) &&
        !packageManager.hasSystemFeature("amazon.hardware.fire_tv") &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    ) {
        // Check uimode on touch devices
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiModeManager == null || uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            return false
        }
    }
    return true
}

fun statusLabel(record: DownloadItem): String? {
    return when (record.state.ordinal) {
        0 -> "Queued"
        // The percent is truncated, so progress 0.456 gives "45%".
        1 -> "${(record.progress() * 100f).toInt()}%"
        2 -> "Waiting"
        3 -> "Paused"
        4 -> "Downloaded"
        5 -> "Failed"
        else -> throw NoWhenBranchMatchedException()
    }
}

fun toSpanLong(span: Int): Long {
    if (span <= 0) {
        // 0 and negative spans are rejected.
        throw IllegalArgumentException("The span value should be higher than 0")
    }
    return span.toLong()
}
