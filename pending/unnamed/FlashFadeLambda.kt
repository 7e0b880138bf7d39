/*
 * Fades the overlay's alpha up to 1, optionally snapping it to 0 first, and always clears the
 * flashing flag afterwards, even on cancellation.
 */
package unnamed

suspend fun flashFade(restart: Boolean, overlay: FlashOverlay, spec: FadeSpec, channel: Channel) {
    val target = overlay.flashing
    val animation = overlay.alpha
    try {
        if (restart) {
            animation.snapTo(0f)
        }
        animation.animate(1f, spec, FadeListener(channel, overlay, 0))
    } finally {
        target.value = false
    }
}
