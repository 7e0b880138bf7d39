/*
 * Holds shared file-level constants and a suspending helper that returns the first value a flow
 * emits. The helper seeds a holder with a sentinel and lets a collector fill it. It treats an
 * abort raised by that same collector as the normal early stop, then reports a no-such-element
 * failure if the sentinel is still there.
 */
@file:JvmName("MediaDownloadUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass

package unnamed
import unnamed.Unit as UnitValue

import unnamed.DownloadsNavigator as Navigator
import androidx.compose.runtime.Composer as UiComposer
import unnamed.ScreenDefaults as ComposerMarkers
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.animation.core.AnimationVector1D as FloatVector1
import androidx.compose.animation.core.AnimationVector2D as FloatVector2
import androidx.compose.animation.core.AnimationVector3D as FloatVector3
import androidx.compose.animation.core.AnimationVector4D as FloatVector4
import okio.ByteString as ByteSequence
import okio.Buffer as TrieBuffer
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as TaggedPolicy
import unnamed.Failures as ElementChecks
import unnamed.ItemSlot as EntryType
import unnamed.served.FlowSource as CollectableFlow

/**
 * One shared zero-length array, so callers needing an empty slot array can reuse this instance.
 */
val emptyArray: Array<EntryType> = emptyArray<EntryType>()

val defaultPolicy: TaggedPolicy = RectangleShape

suspend fun CollectableFlow.firstSuspend(): Any? {
    // A sentinel rather than null marks "nothing received", so a flow that emits null is still
    // told apart from an empty one.
    val notFound = FlowSymbols.NULL_VALUE
    val found = ValueHolder()
    found.value = notFound
    val collector = FirstValueCollector(found, 1.toByte())
    try {
        collect(collector)
    } catch (e: FlowAbort) {
        // Only this collector's own abort means the first value was captured; any other abort must
        // keep propagating.
        if (e.owner !== collector) throw e
        Extensions.ensureActive(coroutineContext)
    }
    val result = found.value
    // Comparing by identity against the sentinel decides whether any value arrived, whether
    // collection ended normally or stopped early.
    if (result !== notFound) return result
    ElementChecks.noSuchElement("Expected at least one element")
    return null
}
