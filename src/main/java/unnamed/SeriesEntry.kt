package unnamed

/** One series row as RowListQuery reads it: id, name, number of seasons and when it was last synced. */
data class SeriesEntry(val seriesId: Long, val playlistName: String, val totalSeasons: Int?, val lastSynced: Long?)
