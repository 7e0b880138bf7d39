/*
 * Served generic types under the names the app's Kotlin state machines give them. A Kotlin import
 * alias can't carry type arguments, so these are type aliases; they live in their own package so
 * that no class of package unnamed is shadowed, and a file takes them with
 * `import unnamed.served.<Name>`.
 */
package unnamed.served

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias ContinuationHandle = Continuation<Any?>
typealias SuspendBlock1 = Function1<Any?, Any?>
typealias AnyValue = Any
typealias SuspendBlock2 = Function2<Any?, Any?, Any?>
typealias FlowSource = Flow<Any?>
typealias DataCollector = FlowCollector<Any?>
typealias ChannelScope = ProducerScope<Any?>
typealias SharedSource = SharedFlow<Any?>
typealias ContentRenderer = Function4<Any?, Any?, Any?, Any?, Any?>
