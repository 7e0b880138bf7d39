package unnamed

/** The player controls' name for the time formatting (milliseconds, "1:05" or "1:02:03"): Surfaces.formatDuration. */
object FormattingUtils {
    @JvmStatic
    fun formatDuration(millis: Long): String = Surfaces.formatDuration(millis)
}
