/*
 * Served Compose state types under the names the app's Kotlin state machines give them (type
 * aliases, as a Kotlin import alias can't carry type arguments); `import unnamed.served.<Name>`.
 */
package unnamed.served

import androidx.compose.runtime.MutableState

/** A boolean state (P4: MutableFlag -> MutableState). */
typealias MutableFlag = MutableState<Any?>

/** A state that a flow of bounds is collected into (MultiSuspendLambda case 5, with StateSetter). */
typealias Bounds = MutableState<Any?>

/** MainActivity's nav-stack saver (Savers.of): a Compose Saver of the stack. */
typealias StackSaver = androidx.compose.runtime.saveable.Saver<Any?, Any>

/** The receiver of a produceState producer (ActionSuspendLambda's StateProducerScope). */
typealias AnyProduceStateScope = androidx.compose.runtime.ProduceStateScope<Any?>
