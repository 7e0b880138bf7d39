/*
 * The guide and TV player screens' restart blocks (GuideScreens.kt's `scope.d = X(..)` /
 * `scope.e(X(..))`): each runs its composable again with the same arguments and the caller's
 * changed bits (bit 0 set, as a restart does).
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit
import unnamed.Channel2 as Connection
import unnamed.ChannelKey as ChannelCategory
import unnamed.FilmPlayer as VideoPlayer
import unnamed.Playback as PlaybackState
import unnamed.TrackKind as TrackType
import unnamed.served.AnyFunction0 as rd1
import unnamed.served.AnyFunction1 as td1
import unnamed.served.AnyFunction2 as he1

class CatchUpSheetRestart(private val channel: Connection, private val now: Long, private val onClose: rd1, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideCatchUpSheet(channel, now, onClose, composer, FlowRunner.updateChangedFlags(changed or 1))
}

/** Kind 12: showCategoryScreen's restart; no other kind is built. */
class ComposableRestarter(@JvmField val kind: Int, private val changed: Int, private val first: Any?, private val second: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        showCategoryScreen(first as ChannelCategory, second as he1, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class OverlayRestart(
    private val channel: Connection, private val state: PlaybackState, private val now: Long, private val message: String?,
    private val showHints: Boolean, private val canChangeChannel: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideCatchUpOverlay(channel, state, now, message, showHints, canChangeChannel, composer, FlowRunner.updateChangedFlags(changed or 1), defaults)
}

class CategoryDetailRestart(
    private val title: String, private val channels: List<*>, private val selectedId: Long?, private val pendingId: Long?,
    private val now: Long, private val adultUnlocked: Boolean, private val onSelect: td1, private val onFocus: td1,
    private val onBack: rd1, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideCategoryDetail(title, channels, selectedId, pendingId, now, adultUnlocked, onSelect, onFocus, onBack, composer,
            FlowRunner.updateChangedFlags(changed or 1))
}

class ProgrammesGridRestart(
    private val channel: Connection, private val state: PlaybackState, private val now: Long, private val player: VideoPlayer,
    private val initialTrack: TrackType?, private val onClose: rd1, private val onFavourite: rd1, private val onCatchUp: rd1,
    private val sources: List<*>, private val onSource: td1, private val onTrack: td1, private val onInfo: rd1,
    private val onDismiss: he1, private val guideHidden: Boolean, private val onHideGuide: td1, private val onShowGuide: rd1,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideProgrammesGrid(channel, state, now, player, initialTrack, onClose, onFavourite, onCatchUp, sources, onSource, onTrack,
            onInfo, onDismiss, guideHidden, onHideGuide, onShowGuide, composer, FlowRunner.updateChangedFlags(changed or 1))
}

/** GuideChannelText's restart; kind 0 is its early return (no account yet), 1 its end: both run it again. */
class PlayerScreenRestart(private val channelId: Long, private val category: ChannelCategory, private val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideChannelText(channelId, category, composer, FlowRunner.updateChangedFlags(changed or 1))
}
