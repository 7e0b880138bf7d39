package unnamed

/** The provider login the app is signed in with: server URL and user name, or null before setup. */
fun interface AccountSource {
    fun current(): Pair<String, String>?
}
