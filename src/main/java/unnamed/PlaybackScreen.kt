package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.util.performSuspending
import kotlinx.coroutines.launch

/*
 * The film player screen's own steps that its key, seek and click handlers call. The overlay shows
 * [PlayerPanel.Controls] while its counter keeps changing: every call to [showControls] restarts the
 * time the controls stay up.
 */

fun writeInt(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun setIntValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun writeTime(state: MutableLongState, value: Long) {
    state.longValue = value
}

/** Seeks the player and keeps [positionMs] as the shown position until the player catches up. */
fun seekTo(player: ExoPlayer, shownPosition: MutableState<Long?>, positionMs: Long) {
    player.seekTo(positionMs)
    shownPosition.value = positionMs
}

/** Shows the transport controls and restarts their hide timer. */
fun showControls(panel: MutableState<PlayerPanel>, shownCount: MutableIntState) {
    panel.value = PlayerPanel.Controls
    shownCount.intValue = shownCount.intValue + 1
}

/** A seek bar drag ended: the controls stay up for a full period from now. */
fun finishSeek(panel: MutableState<PlayerPanel>, shownCount: MutableIntState) {
    showControls(panel, shownCount)
}

fun syncState(panel: MutableState<PlayerPanel>, shownCount: MutableIntState) {
    showControls(panel, shownCount)
}

/** Opens the options panel with its cursor on the first row. */
fun showOptions(
    optionsOpen: MutableState<Boolean>,
    dialog: MutableState<Any?>,
    panel: MutableState<PlayerPanel>,
    shownCount: MutableIntState,
    cursor: MutableIntState,
    backPresses: MutableIntState,
) {
    dialog.value = null
    cursor.intValue = 0
    backPresses.intValue = 0
    optionsOpen.value = true
    panel.value = PlayerPanel.Options
    shownCount.intValue = shownCount.intValue + 1
}

/**
 * Moves the film by [stepMs] from where it is, within the film's length when known; the offset of
 * the steps in one direction is kept in [seekOffset] (shown by [indicator]), the target in [preview]
 * and the moment of the press in [lastInteraction]; [seeking] shows them until the screen's loop clears them.
 */
fun seekBy(
    player: ExoPlayer,
    scope: kotlinx.coroutines.CoroutineScope,
    shownPosition: MutableLongState,
    item: MutableState<*>,
    panel: MutableState<PlayerPanel>,
    shownCount: MutableIntState,
    preview: MutableState<Long?>,
    seekOffset: MutableLongState,
    lastInteraction: MutableLongState,
    indicator: MutableState<Long?>,
    seeking: MutableState<Boolean>,
    stepMs: Long,
) {
    val from = player.currentPosition
    val duration = player.duration
    var target = (from + stepMs).coerceAtLeast(0L)
    if (duration != C.TIME_UNSET && duration > 0L) target = target.coerceAtMost(duration - 1000L).coerceAtLeast(0L)
    seekOffset.longValue = seekOffset.longValue + stepMs
    lastInteraction.longValue = SystemClock.elapsedRealtime()
    seeking.value = true
    indicator.value = seekOffset.longValue
    preview.value = target
    shownPosition.longValue = target
    player.seekTo(target)
}

/**
 * Select or play/pause: pauses a playing film, else plays it (from the start once it has ended).
 * [item]..[resume] are the screen's states the key handlers hand on; the toggle reads only the player.
 */
fun togglePlayPause(
    player: ExoPlayer, item: MutableState<*>, currentItem: MutableState<*>, hub: Any?, client: XtreamApiClient?,
    film: FilmPlayer, progress: MutableState<*>, error: MutableState<*>, resume: MutableState<*>, lastInteraction: MutableLongState,
) {
    lastInteraction.longValue = SystemClock.elapsedRealtime()
    val adapter = player as ExoPlayerAdapter
    if (player.playWhenReady && player.playbackState != ExoPlayer.STATE_ENDED) {
        adapter.setPlaying(false)
    } else {
        if (player.playbackState == ExoPlayer.STATE_ENDED) player.seekTo(0L)
        adapter.setPlaying(true)
    }
}

/** The play key with an item chosen: plays it, from the start when [restart]. */
fun playSelected(
    player: ExoPlayer, item: MutableState<*>, currentItem: MutableState<*>, hub: Any?, client: XtreamApiClient,
    film: FilmPlayer, progress: MutableState<*>, error: MutableState<*>, resume: MutableState<*>, lastInteraction: MutableLongState,
    restart: Boolean,
) {
    lastInteraction.longValue = SystemClock.elapsedRealtime()
    if (restart || player.playbackState == ExoPlayer.STATE_ENDED) player.seekTo(0L)
    (player as ExoPlayerAdapter).setPlaying(true)
}

/** Select while an error is shown: clears it and opens the film's stream again at [positionMs]. */
fun loadSource(
    hub: Any?, client: XtreamApiClient, film: FilmPlayer, progress: MutableState<*>, error: MutableState<Any?>,
    resume: MutableState<*>, currentItem: MutableState<*>, lastInteraction: MutableLongState, item: MutableState<*>,
    episode: Episode?, positionMs: Long,
) {
    lastInteraction.longValue = SystemClock.elapsedRealtime()
    error.value = null
    val url = film.currentUrl ?: return
    film.open(url, positionMs, false, false)
}

/**
 * Select while the stall notice [stall] is up: the player moves to the next decoder (as FilmPlayer's
 * own stall recovery does) and reopens the stream where it was; the notice goes away.
 */
fun switchOnStall(
    player: ExoPlayer, film: FilmPlayer, scope: kotlinx.coroutines.CoroutineScope, stall: MutableState<Any?>,
    leftSeek: MutableIntState, rightSeek: MutableIntState, speed: MutableState<*>, hub: Any?, client: XtreamApiClient,
    progress: MutableState<*>, error: MutableState<*>, resume: MutableState<*>, currentItem: MutableState<*>,
    lastInteraction: MutableLongState, item: MutableState<*>,
) {
    lastInteraction.longValue = SystemClock.elapsedRealtime()
    stall.value = null
    val url = film.currentUrl ?: return
    if (film.retryWithFallbackDecoder(true)) film.open(url, player.currentPosition.coerceAtLeast(0L), true, false)
}

/**
 * The player screen's default state saver: a value is saved and restored as it is (the form
 * rememberSaveable takes when no saver is given). ChooseStateAction only reads it.
 */
@JvmField
val defaultOptions: ActivityHost = ActivityHost({ _, value -> value }, { it }, 26.toByte())

/**
 * Writes [entry] as the progress row of its item (PlaybackProgressSync's api.addHistory, the
 * progress insert adapter MediaRepository.progressQueries stands for; the first commit holds no
 * insert statement for it, so this one binds the row's values to the progress table's columns).
 */
fun MediaRepository.addHistory(connection: DatabaseConnection, entry: HistoryEntry) {
    val statement = connection.prepareStatement("INSERT OR REPLACE INTO progress (kind, itemId, positionMs, durationMs, updatedAt, " +
        "title, image, ext, seriesId, season, episode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
    statement.use {
        listOf(entry.kind, entry.itemId, entry.positionMs, entry.durationMs, entry.updatedAt, entry.title, entry.image, entry.ext,
            entry.seriesId, entry.season, entry.episode).forEachIndexed { i, value ->
            when (value) {
                null -> it.bindNull(i + 1)
                is String -> it.bindText(i + 1, value)
                else -> it.bindLong(i + 1, (value as Number).toLong())
            }
        }
        it.step()
    }
}

/**
 * Writes the film's progress row (positionMs of durationMs; the end of a film is saved as its length,
 * so it counts as watched). [watchedTypes] and [episodes] are the screen's states its callers hand on.
 */
fun saveProgress(
    hub: MarqueeHub, queries: MediaRepository, watchedTypes: Set<*>?, episodes: MutableState<*>?,
    episode: Episode, positionMs: Long, durationMs: Long,
) {
    val row = HistoryEntry(episode.kind, episode.id, positionMs, maxOf(durationMs, 0L), System.currentTimeMillis(),
        episode.title, episode.image, episode.ext, episode.seriesId, episode.season, episode.episode)
    hub.scope.launch { performSuspending(queries.driver, false, true) { queries.addHistory(it, row) } }
}

/**
 * The film player's transport controls: the title, the position and the length with a bar between
 * them, the error when there is one, and the play/pause button labelled [label] (what the select key does).
 */
@Composable
fun TransportControls(
    episode: Episode?, position: Long, buffered: Long, duration: Long, isPlaying: Boolean, enabled: Boolean,
    error: Any?, label: String, optionsOpen: Boolean, modifier: Modifier,
) {
    val colors = AppColors.current()
    Column(modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (episode != null) {
            Text(episode.title, color = Color(colors.textPrimary.toULong()), fontSize = 22.sp)
            if (episode.subtitle != null) Text(episode.subtitle, color = Color(colors.secondaryText.toULong()))
        }
        if (error != null) Text(error.toString(), color = Color(colors.textPrimary.toULong()))
        val length = if (duration > 0L) duration else 0L
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(Surfaces.formatDuration(position), color = Color(colors.textPrimary.toULong()))
            Box(Modifier.weight(1f).height(4.dp).background(Color(colors.surfaceVariant.toULong()))) {
                val done = if (length > 0L) (position.toFloat() / length).coerceIn(0f, 1f) else 0f
                Box(Modifier.fillMaxWidth(done).height(4.dp).background(Color(colors.accent.toULong())))
            }
            Text(if (length > 0L) Surfaces.formatDuration(length) else "--:--", color = Color(colors.textPrimary.toULong()))
        }
        Text(label, color = Color((if (enabled) colors.textPrimary else colors.secondaryText).toULong()))
    }
}
