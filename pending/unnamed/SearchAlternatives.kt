@file:JvmName("SearchHelpers")
@file:JvmMultifileClass


/*
 * The SearchHelpers facade's catalogue-alternatives part, moved verbatim out of SearchHelpers.kt: "also in"
 * versions of a film or series and a channel's watch links. It reads a model (MediaEntity with group, base title,
 * language and season; related-title and stream-link queries) that the first commit's schema does not hold.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun MediaRepository.fetchWatchLinks(
    sourceTitle: Channel2,
): List<WatchLink> {
    val links = SuspendCalls.runQuery(database, true, false, ChannelLinksQuery(sourceTitle.id, sourceTitle.category)) as List<StreamLink>
    // With no links stored for this channel, none of the matching runs.
    if (links.isEmpty()) return emptyList()
    val linksById = links.associateBy { standardLink -> standardLink.id() }
    val source = LinkCandidate(sourceTitle.id, sourceTitle.title, sourceTitle.url)
    val candidates = links.map { link -> LinkCandidate(link.id(), link.title(), link.url()) }
    val normalizedTitle = TitleNormalizer.normalize(source.title())
    val sourcePlatform = Platform.fromUrl(source.url())
    val titleMatches = FilteredSequence(
        CollectionSequence(candidates, 0.toByte()),
        true,
        TitleMatch(source, normalizedTitle, 8.toByte())
    )
    val otherPlatforms = SequenceSteps.filter(titleMatches, PlatformMatch(sourcePlatform, 12.toByte()))
    val ranked = DerivedSequence(
        DerivedSequence(otherPlatforms, LinkLambda(16.toByte()), 0.toByte()),
        SortingLambda(10.toByte()),
        2.toByte()
    )
    // At most two ranked links become watch links.
    val firstTwo = SequenceSteps.take(ranked, 2)
    val linkIds = SequenceSteps.toList(MappedSequence(firstTwo, LinkLambda(17.toByte()))) as Iterable<Number>
    return linkIds.mapNotNull { number ->
        val linkId = number.toLong()
        // Ids with no stored link are skipped instead of failing.
        val relatedHomeUrl = linksById[linkId]?.url() ?: return@mapNotNull null
        // An unrecognised URL is shown as the raw URL in the label.
        val label = Platform.fromUrl(relatedHomeUrl)?.displayName ?: relatedHomeUrl
        WatchLink(linkId, "Watch in $label")
    }
}

fun MediaEntity.toDetailModel(): DetailModel {
    val storedTitle = baseTitle
    // A stored base title wins, and its season number is used even when null.
    val split = if (storedTitle != null) Pair(storedTitle, seasonNumber) else TitleParser.splitSeason(title)
    val splitTitle = split.first
    var season = split.second
    if (season == null) {
        val text = description
        if (text != null) {
            // Falls back to the first number found in the description.
            season = DetailMatching.seasonPattern.find(text)?.value?.toIntOrNull()
        }
    }
    return DetailModel(id, title, language, groupId, splitTitle, season)
}

@Suppress("UNCHECKED_CAST")
suspend fun MediaRepository.searchTitles(type: String, id: Long): AlternativesResult {
    val isMovie = type == "movie"
    val entity = (if (isMovie) {
        SuspendCalls.runQuery(database, true, false, MovieQuery(id, 2.toByte()))
    } else {
        SuspendCalls.runQuery(database, true, false, ShowQuery(id, 2.toByte()))
    }) as MediaEntity? ?: return AlternativesResult.EMPTY
    val exactResult = entity.toDetailModel()
    // Base titles shorter than two characters count as absent.
    val baseTitle = exactResult.baseTitle?.takeIf { name -> name.length >= 2 }
    val groupId = entity.groupId
    // With neither a group nor a usable base title, the related query is skipped.
    if (groupId == null && baseTitle == null) {
        return AlternativesResult(DetailMatching.platformOf(exactResult), emptyList())
    }
    val related = (if (!isMovie) {
        SuspendCalls.runQuery(database, true, false, RelatedShowsQuery(id, groupId, baseTitle))
    } else {
        SuspendCalls.runQuery(database, true, false, RelatedMoviesQuery(id, groupId, baseTitle))
    }) as List<MediaEntity>
    val relatedById = related.associateBy { obj -> obj.id }
    val candidates = related.map { it.toDetailModel() }
    val currentGroup = exactResult.groupId
    val currentPlatform = DetailMatching.platformOf(exactResult)
    val currentLanguage = exactResult.language
    val currentLanguageName = currentLanguage?.let { local -> DetailMatching.languageName(local) }
    val currentAudio = DetailMatching.audioInfoOf(exactResult)
    val audioById = HashMap<Long, AudioInfo>()
    val usedLabels = HashSet<String>()
    val usedLanguages = HashSet<Pair<String, String?>>()
    val sameTitle = candidates
        .filter { DetailMatching.isSameTitle(exactResult, it) }
        .distinctBy { it.id }
    // When the current title is ungrouped and its matches span several groups, only ungrouped
    // matches are kept.
    val multipleGroups = currentGroup == null && sameTitle.mapNotNull { it.groupId }.toSet().size > 1
    val grouped = sameTitle.filter { !multipleGroups || it.groupId == null }
    // Drops ungrouped entries that belong to a different group of the same title.
    val ungroupedElsewhere = grouped.filter { candidate ->
        !(currentGroup != null && candidate.groupId == null && candidates.any { other ->
            val otherGroup = other.groupId
            otherGroup != null && otherGroup != currentGroup && DetailMatching.isSameTitle(candidate, other)
        })
    }
    // Drops candidates on the same platform and language unless they carry audio information.
    val notDuplicate = ungroupedElsewhere.filter { candidate ->
        !(DetailMatching.platformOf(candidate) == currentPlatform &&
            candidate.language == currentLanguage &&
            !DetailMatching.hasAudioInfo(currentAudio, audioById, candidate))
    }
    val order = AlternativeOrder(AudioPriority(SortingLambda(11.toByte()), currentAudio, audioById), exactResult)
    val labelled = ArrayList<Pair<Int, Alternative>>()
    for (candidate in notDuplicate.sortedWith(DetailComparator(order))) {
        val platform = DetailMatching.platformOf(candidate)
        val language = candidate.language
        val hasAudio = DetailMatching.hasAudioInfo(currentAudio, audioById, candidate)
        val audio = if (hasAudio) DetailMatching.audioInfoFor(audioById, candidate) else null
        val audioLabel = audio?.language?.let { name ->
            val shown = if (name == "Pakistani") "Urdu" else name
            if (audio.dubbed) "$shown (dubbed)" else shown
        }
        // Each language and audio label pair is labelled at most once.
        if (language != null && usedLanguages.contains(Pair(language, audioLabel))) continue
        // Priority 0 is a platform label, 1 an audio label, 2 a language label; the audio case is
        // checked first.
        val (priority, label) = when {
            audioLabel != null -> {
                val text = "Also in $audioLabel"
                // A label already used yields null, so the candidate is skipped.
                1 to (if (usedLabels.contains(text)) null else text)
            }
            !hasAudio && platform != null && platform != currentPlatform &&
                !usedLabels.contains("Also in ${platform.displayName}") -> 0 to "Also in ${platform.displayName}"
            else -> {
                val name = language?.let { DetailMatching.languageName(it) }
                    ?.takeIf { it.isNotEmpty() && it != currentLanguageName }
                val text = name?.let { "Also in $it" }
                2 to (if (text != null && usedLabels.contains(text)) null else text)
            }
        }
        // Only candidates that got a label mark their language as used.
        if (label != null) {
            usedLabels.add(label)
            if (language != null) {
                usedLanguages.add(Pair(language, audioLabel))
            }
            labelled.add(Pair(priority, Alternative(candidate.id, platform, label)))
        }
    }
    // At most four alternatives are returned.
    val top = labelled.sortedWith(SortingLambda(12.toByte())).map { it.second }.take(4)
    val platform = DetailMatching.platformOf(exactResult)
    // Alternatives whose entity is not among the related results are dropped.
    val entries = top.mapNotNull { alternative ->
        relatedById[alternative.id]?.let { AlternativeEntry(alternative.id, alternative.label, it) }
    }
    return AlternativesResult(platform, entries)
}

suspend fun MediaRepository.findRelatedAlternative(
    type: String,
    id: Long,
    relatedUrls: Platform?,
): RelatedMatch? {
    val result = searchTitles(type, id)
    val directMatch = result.platform
    val relatedLinks = result.entries
    // The platform of the title itself wins over the passed one; with neither, there is no match.
    val platform = directMatch ?: relatedUrls ?: return null
    val alternatives = relatedLinks.map { relatedAlternative ->
        val resources = DetailMatching.platformOf(relatedAlternative.entity.toDetailModel())
        Alternative(relatedAlternative.id, resources, relatedAlternative.label)
    }
    // Only alternatives on a platform ranked before the current one.
    val upgrades = alternatives.filter { alternative ->
        val altPlatform = alternative.platform
        // The label must be the plain platform label, so audio and language alternatives are
        // excluded.
        altPlatform != null && altPlatform < platform && alternative.label == "Also in ${altPlatform.displayName}"
    }
    // Of the platforms ranked before the current one, the highest is picked; the filter guarantees
    // a non-null platform.
    val selectedQualityTitle = upgrades.maxByOrNull { it.platform!! } ?: return null
    val repo = relatedLinks.firstOrNull { resources -> resources.id == selectedQualityTitle.id }
        ?: return null
    val selectedPlatform = selectedQualityTitle.platform ?: return null
    return RelatedMatch(repo.entity, selectedPlatform)
}

fun MediaEntity.toSummary(): TitleSummary =
    TitleSummary(id, title, caption, artwork, null, null, metadata)
