/*
 * The served Composer's members under the longer names the first commit's Kotlin helpers
 * (ComposeUtils.kt) call them by (NAMES.md, Composer: end(false)/end(true), changedInt,
 * changedBoolean, updateValue, currentCompositionLocalScope, isSkipping, compositeKeyHash), and
 * the restart scope's block, as extensions, so those call sites keep their lines.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/** end(true) closes the node group, end(false) the replace group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

val Composer.compositeKeyHash: Int get() = compositeKeyHashCode.hashCode()

/** Setting the block hands it to updateScope (the scope keeps no block to read back). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        updateScope(value as (Composer, Int) -> kotlin.Unit)
    }
