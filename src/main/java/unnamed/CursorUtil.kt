/*
 * Gathers composable helpers: one resolves a playback URL for a movie or series and launches an
 * effect for it, and a group remembers values that survive state saving through a
 * SaveableStateRegistry. Every rememberSaveable variant funnels into rememberSaveableWithKey,
 * which keys the saved value by the composite key hash, restores it once and reruns the producer
 * when the inputs change. The rest are small helpers: pair builders, an error message, a null
 * check, a text layout lookup and ceiling rounding.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.util.Arrays
import androidx.compose.runtime.Composer as ComposeContext
import unnamed.served.MutableFlag as MutableValue
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import androidx.compose.ui.semantics.AccessibilityAction as ResultBox
import androidx.compose.ui.semantics.SemanticsActions as TranslationKeys
import androidx.compose.ui.semantics.SemanticsNode as TranslationStore
import androidx.compose.ui.text.TextLayoutResult as TranslationResult
import unnamed.served.AnyPair as Pair3
import unnamed.served.StackSaver as StateSaver
import unnamed.served.SuspendBlock2 as Invokable2
import unnamed.Assertions as RuntimeUtils

abstract class CursorUtil {

    open fun reset() {
    }

    companion object {
        @JvmStatic
        fun resolveStreamInfo(s: String, l: Long?, s1: String?, af: ComposeContext, i: Int) {
            // Every path ends this group with endRestartGroup exactly once, the early return
            // included, so the composer's group nesting stays balanced.
            af.startRestartGroup(-1025143191)
            // Bit flags record which arguments changed since the last composition.
            val i1 = (if (af.changed(l)) 32 else 16) or i or (if (af.changed(s1)) 256 else 128)
            // The first argument is false only when the masked bits equal 146: flags 16 and 128 (l
            // and s1 unchanged) and 2 set, with the lowest bit clear.
            if (af.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                val mg1 = AppLocals.currentAppState(af)
                val argsChanged = ((i1 and 0x70) == 32) or ((i1 and 0x380) == 256)
                var o = af.rememberedValue()
                val empty = ComposeDefaults.EMPTY
                // The URL is recomputed on first composition or when l or s1 changed; a change to
                // s alone reuses the remembered value.
                if (argsChanged || o === empty) {
                    var url: String? = null
                    // No URL is built without an id, when downloads already hold a finished file
                    // for this id and kind, or when there is no client; "movie" picks movieUrl and
                    // any other kind seriesUrl.
                    if (l != null && mg1.downloads.findFinishedFile(l, s) == null) {
                        val u = mg1.client()
                        if (u != null) {
                            url = if (s == "movie") u.movieUrl(l, s1) else u.seriesUrl(l, s1)
                        }
                    }
                    o = url
                    af.updateRememberedValue(o)
                }
                val s2 = o as String?
                if (s2 == null) {
                    // Without a URL the group ends early with restart flag 0 and no effect is
                    // launched.
                    val fp = af.endRestartGroup()
                    if (fp != null) {
                        fp.block = StreamInfoRestart(s, l, s1, i, 0)
                    }
                    return
                }
                val z = af.changedInstance(mg1) or af.changed(s2)
                var o1 = af.rememberedValue()
                if (z || o1 === empty) {
                    // Rebuilt when the app state instance or the URL changes, then launched as the
                    // effect keyed on the URL.
                    o1 = StateObserver(mg1, s2, null, 8)
                    af.updateRememberedValue(o1)
                }
                RuntimeUtils.launchEffect(o1 as Invokable2, af, s2)
            } else {
                af.skipToGroupEnd()
            }
            val fp = af.endRestartGroup()
            if (fp != null) {
                fp.block = StreamInfoRestart(s, l, s1, i, 1)
            }
        }

        @JvmStatic
        fun pairOf(o: Any?, o1: Any?): Pair3 = Pair3(o, o1)

        /** The series screen's shelf: its title with the items shown under it. */
        @JvmStatic
        fun titled(title: String, items: List<*>): kotlin.Pair<String, List<*>> = kotlin.Pair(title, items)

        /** The details screen's name for resolveStreamInfo (kind, id, extension). */
        @JvmStatic
        fun setBackdrop(s: String, l: Long?, s1: String?, af: ComposeContext, i: Int) = resolveStreamInfo(s, l, s1, af, i)

        /** The screens' name for rememberSavedDefault. */
        @JvmStatic
        fun rememberSaveable(os: Array<Any?>, rd: () -> Any?, af: ComposeContext, i: Int): Any? = rememberSavedDefault(os, rd, af, i)

        @JvmStatic
        fun rememberCachedValue(
                os: Array<Any?>,
                vx: StateSaver,
                rd: () -> Any?,
                af: ComposeContext,
                i: Int
        ): Any? {
            // Caller bits 7 to 9 move to 10 to 12 and 0x180 is added; the inputs array is copied
            // so later changes by the caller cannot alter the stored inputs.
            return rememberSaveableWithKey(os.copyOf(), vx, rd, af, ((i shl 3) and 0x1c00) or 0x180)
        }

        @JvmStatic
        fun rememberSaveableWithKey(
                os: Array<Any?>,
                vx: StateSaver,
                rd: () -> Any?,
                af: ComposeContext,
                i: Int
        ): Any? {
            val l = af.compositeKeyHash
            // The key is the composite key hash in base 36, so the same call site and position map
            // to the same registry entry.
            val s = l.toString(36)
            val fx = af.consume(RegistryLocals.localRegistry) as StateRegistry?
            var o = af.rememberedValue()
            val empty = ComposeDefaults.EMPTY
            // Only on first composition is a saved value looked up: the registry's entry for the
            // key goes through the saver's restore, and rd supplies the value when nothing was
            // saved or restore gave null.
            if (o === empty) {
                val saved = fx?.consumeRestored(s)
                val restored = if (saved != null) vx.restore(saved) else null
                val entry = SaveableEntry(vx, fx, s, restored ?: rd(), os)
                af.updateRememberedValue(entry)
                o = entry
            }
            val ax = o as SaveableEntry
            var value: Any? = null
            // The stored value is reused only while the inputs match element by element; after an
            // input change, or when the stored value is null, rd runs again.
            if (Arrays.equals(os, ax.inputs)) {
                value = ax.value
            }
            if (value == null) {
                value = rd()
            }
            val z = af.changedInstance(ax) or
                    ((((i and 0x70) xor 0x30) > 32 && af.changedInstance(vx)) || (i and 0x30) == 32) or
                    af.changedInstance(fx) or
                    af.changed(s) or
                    af.changedInstance(value) or
                    af.changedInstance(os)
            var o2 = af.rememberedValue()
            // A new update action is built whenever the entry, saver, registry, key, value or
            // inputs changed, and is handed to sideEffect.
            if (z || o2 === empty) {
                o2 = SaveableUpdate(ax, vx, fx, s, value, os)
                af.updateRememberedValue(o2)
            }
            @Suppress("UNCHECKED_CAST")
            RuntimeUtils.sideEffect(o2 as () -> Any?, af)
            return value
        }

        @JvmStatic
        fun rememberSavedDefault(os: Array<Any?>, rd: () -> Any?, af: ComposeContext, i: Int): Any? {
            // Like rememberCachedValue with the auto saver, except caller bits 4 to 6 move to 10
            // to 12.
            return rememberSaveableWithKey(os.copyOf(), Savers.autoSaver, rd, af, ((i shl 6) and 0x1c00) or 0x180)
        }

        @JvmStatic
        fun rememberSaveableMutableState(
                os: Array<Any?>,
                vx: StateSaver,
                rd: () -> Any?,
                af: ComposeContext
        ): MutableValue {
            val os1 = os.copyOf()
            // The given saver is wrapped by a save and a restore adapter into one composed saver;
            // 384 supplies only the 0x180 flags.
            val save = SaverAction(vx, 12)
            val restore = SaverRestore(vx, 11)
            return rememberSaveableWithKey(os1, ComposedSaver(save, restore, 26), rd, af, 384) as MutableValue
        }

        @JvmStatic
        fun unsavableMessage(o: Any?): String =
                o.toString() +
                        " cannot be saved using the current SaveableStateRegistry. The default " +
                        "implementation only supports types which can be stored inside the Bundle. " +
                        "Please consider implementing a custom Saver for this class and pass it to " +
                        "rememberSaveable()."

        @JvmStatic
        fun checkNotNull(o: Any?, s: String) {
            o ?: throw NullPointerException(s)
        }

        @JvmStatic
        fun findFirstResult(r: TranslationStore): TranslationResult? {
            val list = ArrayList<TranslationResult>()
            val key = TranslationKeys.GetTextLayoutResult
            // Returns null when the node has no layout-result action or the action reports false;
            // otherwise the first result it added to the list.
            val f = r.config.get(key) as ResultBox<*>?
            @Suppress("UNCHECKED_CAST")
            val b = f?.action as Function1<ArrayList<TranslationResult>, Boolean>?
            return if (b != null && b(list)) {
                list[0]
            } else {
                null
            }
        }

        @JvmStatic
        fun ceilToInt(f: Float): Int = Math.round(Math.ceil(f.toDouble()).toFloat())

    }
}
