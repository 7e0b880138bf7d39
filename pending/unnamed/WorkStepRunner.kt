/*
 * Collects a flow in one of several ways picked by kind, with target and input holding whatever
 * that kind needs. Kind 0 turns each URL into whether its host equals a configured host, and kind
 * 1 reposts a download notification. Kind 2 runs an action and then forwards the value, kind 3
 * turns interaction events into indicator flags, and kind 4 animates or snaps a packed size. Any
 * other kind treats values as subscriber counts and emits START at most once through onCount.
 */
package unnamed

import android.app.NotificationManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import tv.marquee.player.DownloadService

    class WorkStepRunner : FlowCollector<Any?> {

        @JvmField val kind: Byte
        @JvmField val target: Any?
        @JvmField val input: Any?

        constructor(target: Any?, input: Any?, kind: Byte) {
            this.kind = kind
            this.target = target
            this.input = input
        }

        /**
         * Kind 5 is not matched in emit, so values reach onCount; input is the shared StartFlag
         * and target the collector of sharing commands.
         */
        constructor(flag: StartFlag, downstream: FlowCollector<SharingCommand>) {
            kind = 5
            input = flag
            target = downstream
        }

        @Suppress("UNCHECKED_CAST")
        suspend fun onCount(count: Int) {
            // Only a positive count can start sharing, and nothing here resets started: counts 0,
            // 1, 0, 2 emit START only on the 1.
            if (count > 0) {
                val flag = input as StartFlag
                if (!flag.started) {
                    flag.started = true
                    (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            when (kind.toInt()) {
                0 -> {
                    val collector = target as FlowCollector<Boolean>
                    val url = value as String?
                    val host = (input as ServerConfig).host.trim().toString().lowercase(Locale.ROOT)
                    var matches = false
                    // A null or blank URL, or an empty host, emits false without parsing;
                    // otherwise the parsed URL must be valid and its host must equal the
                    // normalized one exactly.
                    if (url != null && !url.isBlank() && host.length != 0) {
                        val parsed = UrlParts(url, "", "").parsed.value
                        if (parsed != null && parsed.isValid() && parsed.host == host) {
                            matches = true
                        }
                    }
                    collector.emit(matches)
                }
                1 -> {
                    val manager = target as NotificationManager
                    val service = input as DownloadService
                    // Every list reuses notification id 7, so each emission replaces the shown
                    // notification instead of adding one.
                    manager.notify(7, service.buildNotification(value as List<*>))
                }
                2 -> {
                    val collector = target as FlowCollector<Any?>
                    val action = input as suspend (Any?) -> Unit
                    // The action finishes before forwarding, so downstream sees each value only
                    // after its side effect has run.
                    action(value)
                    collector.emit(value)
                }
                3 -> {
                    val interaction = value as InteractionEvent
                    val indicator = input as IndicatorState
                    val active = target as ActiveInteractions
                    // Enter, focus and press events are added; exit, unfocus, release and cancel
                    // remove the start event they carry; any other event leaves the set unchanged,
                    // but the flags are still recomputed.
                    if (interaction !is EnterEvent && interaction !is FocusEvent && interaction !is PressEvent) {
                        if (interaction is ExitEvent) {
                            active.remove(interaction.enter)
                        } else if (interaction is UnfocusEvent) {
                            active.remove(interaction.focus)
                        } else if (interaction is ReleaseEvent) {
                            active.remove(interaction.press)
                        } else if (interaction is CancelEvent) {
                            active.remove(interaction.press)
                        }
                    } else {
                        active.add(interaction)
                    }
                    val items = active.items
                    val size = active.size
                    // Flags are rebuilt from the whole set each time, with focus as 1, enter as 2
                    // and press as 4; a focused, pressed item gives 5, and releasing it drops the
                    // value to 1.
                    var flags = 0
                    for (index in 0 until size) {
                        val item = items[index] as InteractionEvent
                        if (item is EnterEvent) {
                            flags = flags or 2
                        } else if (item is FocusEvent) {
                            flags = flags or 1
                        } else if (item is PressEvent) {
                            flags = flags or 4
                        }
                    }
                    indicator.flags.set(flags)
                }
                4 -> {
                    val size = value as PackedSize
                    val packed = size.packed
                    // Only the low 32 bits of each packed size are compared as floats.
                    val animated = target as AnimatedValue
                    // Both values specified (not the NaN pair) and their second component changed
                    if (((animated.current() as PackedSize).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && Float.fromBits(((animated.current() as PackedSize).packed and 0xffffffffL).toInt())
                        != Float.fromBits((packed and 0xffffffffL).toInt())
                    ) {
                        (input as CoroutineScope).launch(block = AnimateTask(animated, packed, null, 1))
                    } else {
                        // This also covers a size whose upper half alone changed, which is applied
                        // at once without animating.
                        animated.snapTo(size)
                    }
                }
                else -> onCount((value as Number).toInt())
            }
        }
    }
