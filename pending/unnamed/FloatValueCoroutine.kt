package unnamed

suspend fun SettingsHolder.floatValueOf(value: Float): Float {
    // Throws IllegalStateException when the scroll property is absent.
    val scrollBy = checkNotNull(
        node.config.props[TranslationKey.scrollByOffset] as (suspend (ScrollOffset) -> ScrollOffset)?
    )
    // Read only so that a missing property fails here.
    val axisRange = node.config[TranslationFields.axisRange]
    // Packs x = 0 into the high and the value into the low 32 bits.
    val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    val consumed = scrollBy(ScrollOffset(packed))
    // Keeps only the low 32 bits, the consumed value on this axis.
    return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
}
suspend fun Target.applyAt(value: Float) {
    animateBy(
        value,
        springSpec()
    )
}
