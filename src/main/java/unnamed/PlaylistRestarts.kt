/*
 * PlaylistUi's restart blocks (`endRestartGroup()?.updateScope(X(..))`): each runs its composable
 * again with the same arguments, the caller's changed bits (bit 0 set, as a restart does) and
 * defaults. The kind bytes the first commit passes pick nothing more here.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit

class SectionTitleRestart(private val title: String, private val onConfirm: Function0<*>, private val onDismiss: Function0<*>, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.SectionTitle(title, onConfirm, onDismiss, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class SectionItemRestart(
    private val label: String, private val selected: Boolean, private val onClick: Function0<*>, private val modifier: Modifier,
    private val changed: Int, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.SectionItem(FlowRunner.updateChangedFlags(changed or 1), onClick, composer, modifier, label, selected)
}

class ConfirmRowRestart(
    private val title: String, private val value: String?, private val modifier: Modifier, private val onConfirm: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.ConfirmRow(title, value, modifier, onConfirm, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class SettingRowRestart(
    private val title: String, private val hint: String?, private val onClick: Function0<*>?, private val modifier: Modifier,
    private val value: String?, private val background: Long, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.SettingRow(title, hint, onClick, modifier, value, background, composer, FlowRunner.updateChangedFlags(changed or 1), defaults)
}

class SettingsScreenRestart(private val changed: Int, private val defaults: Int, private val embedded: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.SettingsScreen(FlowRunner.updateChangedFlags(changed or 1), defaults, composer, embedded)
}

class PlaylistScreenRestart(private val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.PlaylistScreen(composer, FlowRunner.updateChangedFlags(changed or 1))
}

class ItemLabelRestart(
    private val option: Accent, private val selected: Boolean, private val onClick: Function0<*>, private val modifier: Modifier,
    private val changed: Int, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.ItemLabel(option, selected, onClick, modifier, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class ToggleActionRestart(
    private val current: Accent, private val onSelect: Function1<*, *>, private val onDismiss: Function0<*>, private val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.ToggleAction(current, onSelect, onDismiss, composer, FlowRunner.updateChangedFlags(changed or 1))
}

class ShowErrorRestart(private val error: ErrorInfo, private val onDismiss: Function0<*>, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlaylistUi.showError(error, onDismiss, composer, FlowRunner.updateChangedFlags(changed or 1))
}
