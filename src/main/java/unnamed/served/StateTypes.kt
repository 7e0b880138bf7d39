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

/** A store's observable value (ListCache.state: P1's ObservableState -> MutableStateFlow). */
typealias ObservableState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A float Animatable (the first commit's Context3, P7's decision) for Kotlin files that name it raw. */
typealias FloatAnimatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
