/*
 * The details screens' restart blocks (MediaDetailsScreenKt's endRestartGroup().updateScope(..)):
 * each runs its composable again with the same arguments and the caller's changed bits (bit 0 set,
 * as a restart does). The kind bytes the first commit passes pick nothing more here.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit

class MovieScreenCallback(private val movieId: Long, private val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.MovieScreen(movieId, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class SeriesScreenCallback(private val seriesId: Long, private val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.SeriesScreen(seriesId, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class InfoSectionCallback(private val heading: String, private val people: List<*>, private val changed: Int, @JvmField val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.InfoSection(FlowRunner.updateChangedFlags(changed or 1), composer, heading, people)
}

class PlayButtonCallback(
    private val label: String,
    private val primary: Boolean,
    private val onClick: Function0<*>,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.PlayButton(FlowRunner.updateChangedFlags(changed or 1), onClick, composer, modifier, label, primary)
}

class ArtworkCardCallback(@JvmField val kind: Byte, private val changed: Int, private val imageUrl: String?, private val label: String?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.ArtworkCard(imageUrl, label, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class TrailerCallback(@JvmField val kind: Byte, private val changed: Int, private val trailerUrl: String, private val onClose: Function0<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.TrailerButton(trailerUrl, onClose, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class EpisodeRowCallback(
    private val episode: EpisodeInfo,
    private val progress: EpisodeProgressInfo?,
    private val download: DownloadItem?,
    private val onPlay: Function0<*>,
    private val onDownload: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MediaDetailsScreenKt.EpisodeRow(episode, progress, download, onPlay, onDownload, composer, FlowRunner.updateChangedFlags(changed or 1))
}
