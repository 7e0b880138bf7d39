package unnamed

/**
 * A list item of the channel, film and series lists (ChannelListKt's toChannelItem, movieToItem,
 * seriesToItem build it; DbQuery case 18 keys a row by its first item's id): the values those
 * builders name. progress is the watched share (0..1) where known.
 */
data class MovieItem2(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val image: String?,
    @JvmField val year: Int?,
    @JvmField val rating: Double?,
    @JvmField val categoryId: String?,
    @JvmField val favorite: Boolean,
    @JvmField val progress: Float?,
    @JvmField val logo: String?,
    @JvmField val alias: String?,
) {
    /** The rows' name for [name]. */
    @JvmField
    val title: String = name

    /** The poster rows' names (ItemRowContent): the card's picture and its flag, the favourite mark. */
    @JvmField
    val subtitle: String? = image

    @JvmField
    val watched: Boolean = favorite

    /** MovieItemContent's names (its film rows and poster cards): the title, the picture, the rating, the favourite mark. */
    @JvmField
    val createdTimestamp: String = name

    @JvmField
    val description: String? = image

    @JvmField
    val createdTimestamp2: Double? = rating

    @JvmField
    val active: Boolean = favorite

    /**
     * MovieItemContent's poster card's last two flags (PosterCard's canDrag and promoted, which it
     * takes and doesn't use); no item value feeds them, so off, as ListItemContent passes them
     * (plainest form; not told).
     */
    @JvmField
    val leadingInfo: Boolean = false

    @JvmField
    val trailingInfo: Boolean = false

    /**
     * The lowered defaults call HomeScreensKt.toPlaybackItem makes (mask 3840: every value after
     * [progress] defaulted, so no logo and no alias; the two flags are its fillers).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: Long, name: String, image: String?, year: Int?, rating: Double?, categoryId: String?, favorite: Boolean,
                progress: Float?, flag1: Boolean, flag2: Boolean, mask: Int) :
        this(id, name, image, year, rating, categoryId, favorite, progress, null, null)

    companion object {
        /**
         * The Java lists' copy with defaults: [mask] 4031 (every bit but 64) keeps all values but
         * [favorite]; the two unused values are the lowered call's fillers.
         */
        @JvmStatic
        fun copy(item: MovieItem2, favorite: Boolean, unused1: Any?, unused2: Any?, mask: Int): MovieItem2 =
            if (mask and 64 == 0) item.copy(favorite = favorite) else item
    }
}
