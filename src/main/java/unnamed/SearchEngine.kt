package unnamed

import java.text.Normalizer

/** Word helpers of the category matching (HomeScreensKt.CategoryRow's featured rules). */
object SearchEngine {
    private val separators = Regex("[^\\p{L}\\p{N}]+")
    private val marks = Regex("\\p{M}+")

    /** The words of [text]: the runs of letters and digits, in order. */
    @JvmStatic fun splitWords(text: String): ArrayList<String> = text.split(separators).filterTo(ArrayList()) { it.isNotEmpty() }

    /** [word] without its accents ("Télé" gives "Tele"), as ChannelNameParser.normalizeName strips them. */
    @JvmStatic fun stripDiacritics(word: String): String = marks.replace(Normalizer.normalize(word, Normalizer.Form.NFKD), "")
}
