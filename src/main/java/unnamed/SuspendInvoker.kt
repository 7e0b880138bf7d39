/*
 * A three-argument suspend lambda that calls a wrapped target with arguments taken from its input,
 * then emits the target's result to a FlowSource. Kind 0 passes a single argument through to a
 * one-argument suspend target. Kind 1 passes the first three array entries to a ContentRenderer,
 * and every other kind passes the first two entries to a two-argument suspend target. invoke
 * builds a new instance that holds the collector and the arguments, and runs it. label moves from
 * 0 to 1 around the wrapped call and then to 2 around the emit. The fields are cleared before each
 * suspension point, and resumeCollector keeps the collector alive across the call.
 */
package unnamed
import kotlin.Function3 as ThreeArgFunction
import unnamed.served.ContentRenderer
import unnamed.served.DataCollector as FlowSource
import unnamed.BaseSuspendLambda as SuspendLambda
import unnamed.ResultChecksKt as ResultKt


import kotlin.Unit
import kotlin.coroutines.Continuation
import unnamed.CoroutineMarker as CoroutineSingletons
class SuspendInvoker(
    val target: Function<*>,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * The collector that receives the result; invoke sets it, and only the first pass reads it.
     */
    var pendingCaller: FlowSource? = null
    /**
     * 0 means not started, 1 means waiting on the wrapped call, and 2 means waiting on the emit;
     * any other value fails through ErrorLog.
     */
    var label: Byte = 0
    /**
     * Keeps the collector across the wrapped call, because pendingCaller is cleared before that
     * call; the label-1 resume reads it back.
     */
    var resumeCollector: FlowSource? = null
    /**
     * For kind 0 this is the single value passed as is; for the other kinds it is an array from
     * which only the leading entries are read.
     */
    var arguments: Any? = null

    /**
     * Builds a kind-1 instance whose target is a ContentRenderer.
     */
    constructor(completion: Continuation<Any?>, target: ContentRenderer) : this(target, completion, 1)

    /**
     * The receiver only supplies target and kind; each call works on a new instance, so the label
     * and fields of one run never leak into another.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val completion = p3 as Continuation<Any?>
                SuspendInvoker(target, completion, 0).apply {
                    pendingCaller = p1 as FlowSource
                    arguments = p2
                }.invokeSuspend(Unit)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val arguments = p2 as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val completion = p3 as Continuation<Any?>
                SuspendInvoker(completion, target as ContentRenderer).apply {
                    pendingCaller = p1 as FlowSource
                    this.arguments = arguments
                }.invokeSuspend(Unit)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val arguments = p2 as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val completion = p3 as Continuation<Any?>
                SuspendInvoker(target, completion, 2).apply {
                    pendingCaller = p1 as FlowSource
                    this.arguments = arguments
                }.invokeSuspend(Unit)
            }
        }

    // Label 1 resumes after the wrapped call, label 2 after the value was emitted.
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit
        when (kind.toInt()) {
            0 -> {
                // next is read before the fields are cleared. On a label-1 resume it is replaced
                // with resumeCollector, because pendingCaller is already null by then.
                var next = pendingCaller
                val argument = arguments
                var value = result
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultKt.throwOnFailure(result)
                            return a
                        }
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        next = resumeCollector
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    @Suppress("UNCHECKED_CAST")
                    val block = target as Function2<Any?, Continuation<Any?>, Any?>
                    // Fields are cleared and label is set to 1 before the call, so that a
                    // suspended call resumes at the emit step.
                    pendingCaller = null
                    arguments = null
                    resumeCollector = next
                    label = 1
                    // If block returns without suspending, value is its result and control falls
                    // through to emit at once; on resume, value is the result handed back to
                    // invokeSuspend.
                    value = block(argument, this)
                    if (value == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                pendingCaller = null
                arguments = null
                resumeCollector = null
                // Label 2 is set before the emit, so the resume after the emit only checks the
                // result and returns Unit.
                label = 2
                if (next!!.emit(value, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return a
            }
            1 -> {
                var next = pendingCaller
                @Suppress("UNCHECKED_CAST")
                val arguments = arguments as Array<Any?>?
                var value = result
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultKt.throwOnFailure(result)
                            return a
                        }
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        next = resumeCollector
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = target as ContentRenderer
                    // Needs at least three entries: for [a, b, c, d], block gets a, b and c and d
                    // is ignored; with fewer entries the index access throws.
                    val p1 = arguments!![0]
                    val p2 = arguments[1]
                    val p3 = arguments[2]
                    pendingCaller = null
                    this.arguments = null
                    resumeCollector = next
                    label = 1
                    value = block(p1, p2, p3, this)
                    if (value == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                pendingCaller = null
                this.arguments = null
                resumeCollector = null
                label = 2
                if (next!!.emit(value, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return a
            }
            else -> {
                var next = pendingCaller
                @Suppress("UNCHECKED_CAST")
                val arguments = arguments as Array<Any?>?
                var value = result
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultKt.throwOnFailure(result)
                            return a
                        }
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        next = resumeCollector
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    @Suppress("UNCHECKED_CAST")
                    val block = target as ThreeArgFunction<Any?, Any?, Continuation<Any?>, Any?>
                    // Needs at least two entries: for [a, b], block(a, b, this) is called, and any
                    // further entries are ignored.
                    val p1 = arguments!![0]
                    val p2 = arguments[1]
                    pendingCaller = null
                    this.arguments = null
                    resumeCollector = next
                    label = 1
                    value = block(p1, p2, this)
                    if (value == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                pendingCaller = null
                this.arguments = null
                resumeCollector = null
                label = 2
                // Same ending as the other kinds: the target's result goes to the saved collector,
                // and Unit is returned once the emit finishes.
                if (next!!.emit(value, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return a
            }
        }
    }
}
