package unnamed

/** A catalogue item (movie or series) not yet matched to a TMDB entry: its id and name (DatabaseTask 11, 12). */
data class MatchCandidate(val id: Long, val title: String)
