package unnamed

/**
 * The running player's one-line status that app reports append ("Player: ..."); null while
 * nothing plays. The player sets [text]; PlayerReporter.sendReport reads it through current().
 */
object PlayerInfo {
    @JvmField
    @Volatile
    var text: String? = null

    @JvmStatic
    fun current(): String? = text
}
