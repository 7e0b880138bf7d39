package unnamed

/**
 * A film's get_vod_info answer, as ValueConverter's parser builds it (image = posterUrl, backdrop =
 * backdropUrl, plot = overview, cast = castNames, durationSecs = durationSeconds). The details
 * screens and MediaInfoRepository read it.
 */
data class MovieResponse(
    @JvmField val streamId: Long?,
    @JvmField val name: String?,
    @JvmField val containerExtension: String?,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val overview: String?,
    @JvmField val genre: String?,
    @JvmField val castNames: String?,
    @JvmField val director: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: Double?,
    @JvmField val durationSeconds: Long?,
    @JvmField val tmdbId: String?,
) {
    /** The second names callers read the same values by. */
    @JvmField val title: String? = name
    @JvmField val posterPath: String? = posterUrl
    @JvmField val plot: String? = overview
    @JvmField val description: String? = overview
    @JvmField val cast: String? = castNames
    /** The film screen's fallback poster name: the parser keeps one poster (movie_image, else cover_big) in posterUrl. */
    @JvmField val thumbnailUrl: String? = posterUrl
}
