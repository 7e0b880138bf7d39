/*
 * Served Compose runtime types under the names ComposeUtils.kt gives them (generic, so type
 * aliases, as in CoroutineTypes.kt): a provided local value and a composable lambda, with the
 * lambda's constructor form ComposableLambda(key, tracked, block) = composableLambdaInstance.
 */
package unnamed.served

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
