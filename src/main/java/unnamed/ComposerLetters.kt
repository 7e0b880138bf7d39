/*
 * The served Composer's members under the one-letter names that the first commit's Kotlin screens
 * (GuideScreens.kt, WatchedRowsCoroutine.kt) call them by (NAMES.md, Composer), as extensions, so
 * those call sites keep their lines. Java callers use the served names themselves.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier

fun Composer.c0(key: Int): Composer = startRestartGroup(key)

fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

fun Composer.P(): Any? = rememberedValue()

fun Composer.k0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.b0(key: Int) = startReplaceGroup(key)

fun Composer.s() = endReplaceGroup()

/** p(false) closes a replace group, p(true) a node. */
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.r() = endNode()

fun Composer.V() = skipToGroupEnd()

/** The served shouldExecute takes its two values the other way round. */
fun Composer.S(changed: Int, execute: Boolean): Boolean = shouldExecute(execute, changed)

/** The same, under the served name with the first commit's (changed, execute) order (ComposeUtils.kt). */
fun Composer.shouldExecute(changed: Int, execute: Boolean): Boolean = shouldExecute(execute, changed)

val Composer.S: Boolean get() = inserting

fun Composer.D(): Boolean = inserting

val Composer.T: Long get() = compositeKeyHashCode

fun Composer.e0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.n0() = useNode()

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap

fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

fun Composer.Z(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** A restart scope's block: `scope.d = block` and `scope.e(block)` hand it to updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> kotlin.Unit
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(block) = updateScope(block)

fun ScopeUpdateScope.e(block: (Composer, Int) -> kotlin.Unit) = updateScope(block)

/** bq2.b in GuideScreens.kt (`import androidx.compose.ui.Modifier as bq2`): the empty modifier. */
val Modifier.Companion.b: Modifier get() = Modifier
