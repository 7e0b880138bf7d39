/*
 * Saves a playback position to history and, once an episode counts as watched, records or clears
 * that series' next episode in statsPrefs. The duration comes from delayMs or the stored history
 * record. The history row is written on every call, before the guards that skip non-episodes,
 * missing series, zero durations, unwatched positions and episodes already in seenIds. The next
 * episode comes from the series catalog when it returns details, otherwise from the episodes list.
 */
package unnamed


import androidx.compose.runtime.MutableState
suspend fun syncPlaybackProgress(
    delayMs: Long,
    api: MediaRepository,
    entry: Episode,
    position: Long,
    seenIds: MutableSet<Long>,
    store: AppState,
    episodes: MutableState<List<Episode>>,
) {
    val title = entry.type
    val seriesId = entry.seriesId
    val episodeId = entry.id

    val duration = if (delayMs > 0) delayMs else {
        api.fetchCategoryRecord(
            entry.type,
            entry.id
        )?.max ?: 0L
    }
    // Counts as watched once less than max(5 %, min(3 min, 10 %)) of the duration is left.
    val completionThreshold = minOf(
        (duration / 10),
        180_000L
    )
    // For a 20-minute duration (1,200,000 ms), 5 % is 60,000 and the threshold is 120,000, so
    // positions from 1,080,000 ms on count as watched.
    val watchedTime = duration - maxOf(duration.times(5L).div(100), completionThreshold)
    val updatedAt = System.currentTimeMillis()
    val historyEntry = HistoryEntry(
        type = entry.type,
        id = entry.id,
        time = position,
        max = duration,
        update = updatedAt,
        title = entry.title,
        image = entry.image,
        ext = entry.ext,
        series = entry.seriesId,
        season = entry.season,
        episode = entry.episode,
    )

    // Writable, inside a transaction.
    performDatabaseWork(api.driver, false, true) { connection ->
        api.addHistory(connection, historyEntry)
    }

    if (title != "episode" || seriesId == null || duration <= 0L) return
    if (position < watchedTime) return
    // seenIds.add returns false for an episode already handled, so each episode updates the
    // next-episode entry at most once per set.
    if (!seenIds.add(episodeId)) return

    val currentSeriesDetails = store.seriesCatalog.fetch(
        seriesId
    )?.episodes

    val nextEpisode = if (currentSeriesDetails != null) {
        currentSeriesDetails.findEpisodes(
            episodeId,
            entry.season,
            entry.episode
        )?.firstOrNull()?.toEpisodeItem(
            seriesId,
            entry.title,
            entry.image
        )
    } else {
        val currentEpisodes = episodes.value
        // When episodeId is not in the list, indexOfFirst gives -1 and the candidate becomes the
        // list's first item.
        val currentIndex = episodes.value.indexOfFirst { it.id == episodeId }
        val season = entry.season
        val episode = entry.episode
        // Only the following episode of the same season or the first one of the next season.
        currentEpisodes.getOrNull(currentIndex + 1)?.takeIf {
            val nextSeason = it.season
            val nextNumber = it.episode
            seriesId == it.seriesId && season != null && episode != null &&
                nextSeason != null && nextNumber != null &&
                ((nextSeason == season && nextNumber == episode + 1) ||
                    (nextSeason == season + 1 && nextNumber == 1))
        } ?: return
    }

    // A null here means the catalog found no following episode, so the series entry is removed; an
    // unmatched list candidate has already returned above without touching statsPrefs.
    if (nextEpisode != null) {
        val stats = store.statsPrefs
        stats.put(
            NextEpisode(
                series = seriesId,
                id = nextEpisode.id,
                season = nextEpisode.season,
                episode = nextEpisode.episode,
                title = nextEpisode.title,
                ext = nextEpisode.ext,
                image = nextEpisode.image,
                lastWatched = System.currentTimeMillis(),
            ),
        )
    } else {
        store.statsPrefs.remove(seriesId)
    }
}
