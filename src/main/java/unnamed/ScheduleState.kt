package unnamed

/**
 * A filter of the film and series category screens: the recently added ([Any]), the favourites,
 * the recently watched, one provider category ([Category]: its id and the provider's name), or
 * the titles like one title ([Custom]: that title's id and name).
 */
sealed interface ScheduleState {
    object Any : ScheduleState
    object Favourites : ScheduleState
    object Watched : ScheduleState
    data class Category(@JvmField val id: String, @JvmField val name: String) : ScheduleState
    data class Custom(@JvmField val id: Long, @JvmField val title: String) : ScheduleState
}
