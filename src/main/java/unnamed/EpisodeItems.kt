package unnamed

/**
 * The player's item for an episode that get_series_info lists: titled with its series, the
 * subtitle built as the details screen builds it ("Season 1 · Episode 2 · title"), the series'
 * image.
 */
fun EpisodeInfo.toEpisodeItem(seriesId: Long, seriesTitle: String, image: String?): Episode =
    Episode(
        "episode",
        id,
        seriesTitle,
        "Season $season \u00b7 Episode $episodeNum" + (title?.let { " \u00b7 $it" } ?: ""),
        containerExtension,
        image,
        seriesId,
        season,
        episodeNum,
        null,
        null,
    )
