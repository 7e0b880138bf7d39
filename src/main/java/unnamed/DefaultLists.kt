package unnamed

/** The shared empty list the decompiled code reads as a constant (kotlin's emptyList()). */
object DefaultLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
