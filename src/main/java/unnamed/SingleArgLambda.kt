package unnamed

/** One-argument callbacks by kind; 29: the notification permission's answer, which nothing waits for. */
class SingleArgLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        29 -> kotlin.Unit
        else -> throw IllegalArgumentException("SingleArgLambda kind $kind")
    }
}
