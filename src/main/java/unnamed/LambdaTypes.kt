package unnamed

/*
 * The Kotlin files' names for untyped function values (MediaDownloadUi's facade files): each is
 * the Kotlin function type of its arity over Any?.
 */

typealias Lambda0 = () -> Any?
typealias Lambda1 = (Any?) -> Any?
typealias Lambda2 = (Any?, Any?) -> Any?
typealias Lambda3 = (Any?, Any?, Any?) -> Any?
