/*
 * GuideIcons' restart blocks (`endRestartGroup()?.updateScope(X(..))`): each runs its card again
 * with the same arguments, the caller's changed bits (bit 0 set, as a restart does) and defaults.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Unit

class GuideDescriptionUpdate(
    private val connection: Channel2, private val itemId: Long, private val content: Function0<*>, private val modifier: Modifier,
    private val content2: Function0<*>?, private val selected: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideIcons.GuideDescription(connection, itemId, content, modifier, content2, selected, composer,
            FlowRunner.updateChangedFlags(changed or 1), defaults)
}

class ChannelGuideRowUpdate(
    private val key: String?, private val name: String, private val number: Int?, private val content: Function0<*>,
    private val modifier: Modifier, private val icon: Painter?, private val content2: Function0<*>?, private val tightVertical: Boolean,
    private val subtitle: String?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideIcons.ChannelGuideRow(key, name, number, content, modifier, icon, content2, tightVertical, subtitle, composer,
            FlowRunner.updateChangedFlags(changed or 1), defaults)
}

class GuideCardUpdate(
    private val slot: String, private val label: String?, private val rating: Double?, private val fraction: Float?,
    private val playable: Boolean, private val content: Function0<*>, private val modifier: Modifier, private val content2: Function0<*>?,
    private val content3: Function0<*>?, private val channelRef: MediaRef?, private val canDrag: Boolean, private val promoted: Boolean,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GuideIcons.GuideCard(slot, label, rating, fraction, playable, content, modifier, content2, content3, channelRef, canDrag,
            promoted, composer, FlowRunner.updateChangedFlags(changed or 1), defaults)
}
