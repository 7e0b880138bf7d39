package unnamed

/** One movie as the TMDB matching reads it (DatabaseQuery 2): the row, its category's full name, the stored match and whether it is a favourite. */
data class MovieMatch(
    val id: Long,
    val name: String,
    val icon: String?,
    val categoryId: String?,
    val categoryName: String?,
    val tmdbId: Long?,
    val matchName: String?,
    val matchYear: Int?,
    val releaseDate: String?,
    val favorite: Boolean,
)
