package unnamed

/**
 * A guide key's schedule as EpgChannelMatcher judges it, summed up from its programmes that have
 * not ended (ProgrammeBucket.toSchedule). The sample counts look at every half hour of the next
 * six hours; a sample is missing when no programme runs then, or only a "no information" one.
 * The comparator keys (StringStatsMapper): the share of missing samples (count, sum), then
 * secondary = the guide's end, tertiary = its programme count, primary = its distinct titles.
 */
class ChannelStats(
    /** The title of the programme running now, or of the next one. */
    @JvmField val title: String?,
    /** The titles of the next programmes, the current one first (at most 8). */
    @JvmField val titles: List<String?>,
    @JvmField val firstStart: Long?,
    /** The current title is a "no information" placeholder. */
    @JvmField val flagged: Boolean,
    @JvmField val sampleCount: Int,
    @JvmField val missingCount: Int,
    @JvmField val programCount: Int,
    @JvmField val lastEnd: Long,
) {
    @JvmField val count: Int = sampleCount
    @JvmField val sum: Int = missingCount
    @JvmField val secondary: Long = lastEnd
    @JvmField val tertiary: Int = programCount
    @JvmField val primary: Int = titles.filterNotNull().map { TitleNormalizer.normalize(it) }.toSet().size

    /** The end of the guide, null when it holds no programme (ExtraGuideLoader's GuideSchedule.endsAt). */
    @JvmField val endsAt: Long? = if (programCount == 0) null else lastEnd
}

/** Collects one guide key's programmes (start, end, title; seconds) as they are read, to judge them at [now]. */
class ProgrammeBucket(@JvmField val now: Long) {
    private val programmes = ArrayList<Triple<Long, Long, String?>>()

    fun add(start: Long, end: Long, title: String?) {
        programmes.add(Triple(start, end, title))
    }

    fun toSchedule(): ChannelStats {
        val upcoming = programmes.filter { it.second > now }.sortedBy { it.first }
        val first = upcoming.firstOrNull()
        val samples = (0 until 12).map { now + it * 1800L }
        val missing = samples.count { t ->
            val running = upcoming.firstOrNull { it.first <= t && it.second > t }
            running == null || isNoData(running.third)
        }
        return ChannelStats(
            first?.third,
            upcoming.take(8).map { it.third },
            first?.first,
            first != null && isNoData(first.third),
            samples.size,
            missing,
            upcoming.size,
            upcoming.maxOfOrNull { it.second } ?: 0L,
        )
    }

    private fun isNoData(title: String?) = title == null || EpgChannelMatcher.NO_DATA_KEYWORDS.contains(TitleNormalizer.normalize(title))
}
