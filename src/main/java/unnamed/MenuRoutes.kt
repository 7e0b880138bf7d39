package unnamed

/**
 * The routes MenuActionRunner opens that no first-commit screen renders yet (MainActivity's
 * renderScreen has no branch for them): 4 and 26 (no caller), 13 "Lock categories" and 14 "Locked
 * channels, movies and series" (the parental settings rows), 15/22 (a titled list, "Movies and series") and 28 (a numbered
 * one). Each is kept under the runner's own name until its screen is known.
 */
object ActionEpsilon : Route

object ActionZeta : Route

object ActionEta : Route

object ActionKappa : Route

data class TitledAction(@JvmField val title: String?) : Route

data class NumberedAction(@JvmField val number: Int, @JvmField val value: Any?) : Route
