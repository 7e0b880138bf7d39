/*
 * Served function and state types with their type arguments, for Kotlin files whose short names
 * (rd1, td1, he1, ud4 in GuideScreens.kt) stand for them raw: `import unnamed.served.AnyFunction0 as rd1`.
 */
package unnamed.served

import androidx.compose.runtime.State

typealias AnyFunction0 = Function0<Any?>
typealias AnyFunction1 = Function1<Any?, Any?>
typealias AnyFunction2 = Function2<Any?, Any?, Any?>
typealias AnyFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias AnyState = State<Any?>
typealias AnyPair = Pair<Any?, Any?>
