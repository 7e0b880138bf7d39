package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The nav stack's back: a back press no screen takes leaves the current screen, and on the bottom
 * screen closes the activity ([activityOf] gives it, ActivityScope kind 5).
 */
object ContentWriter {
    /** The shared empty stack trace a fast cancellation carries (MutationInterruptedException). */
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /** The end marker of an inlined layout's source information (SettingsSections' rows). */
    @JvmStatic
    fun closeBlock(composer: androidx.compose.runtime.Composer) {
        androidx.compose.runtime.sourceInformationMarkerEnd(composer)
    }

    /** [modifier] that takes the focus once shown when [first] is true (CommonUi.firstFocus). */
    @JvmStatic
    fun focusOnStart(modifier: androidx.compose.ui.Modifier, first: Boolean, composer: androidx.compose.runtime.Composer) =
        CommonUi.firstFocus(modifier, first, composer)

    /** A row's busy indicator: the licence screens' spinner (Progress.spinner), its size defaulted by bit 2 of [defaults]. */
    @JvmStatic
    fun indicator(modifier: androidx.compose.ui.Modifier?, size: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        Progress.spinner(size, 0f, changed, (defaults shr 1) or 2, composer, modifier)

    /** [modifier] made clickable (foundation clickable), with an optional click label. */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, label: String?, onClick: Function0<*>): androidx.compose.ui.Modifier =
        modifier.clickable(onClickLabel = label) { onClick() }

    /** The film shelf's poster card (ItemContentLambda) under the name it calls it by (= ActionButtons.card, same values). */
    @JvmStatic
    fun render(title: String?, image: String?, ratingText: String?, progress: Float?, flag: Boolean, onClick: Function0<*>?, modifier: androidx.compose.ui.Modifier?,
               onLongClick: Function0<*>?, canDrag: Boolean, promoted: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ActionButtons.card(title, image, ratingText, progress, flag, onClick, modifier, onLongClick, canDrag, promoted, composer, changed, defaults)

    /** A home section's title, with an optional action at its end (e.g. "All channels"). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun sectionHeader(title: String, modifier: androidx.compose.ui.Modifier? = null, action: String? = null, onAction: Function0<*>? = null) {
        val colors = AppColors.current()
        Row(
            (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), color = Color(colors.textPrimary.toULong()), style = TextColors.title)
            if (action != null && onAction != null) {
                Text(action, Modifier.clickable { onAction() }.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(colors.accent.toULong()), style = TextColors.body)
            }
        }
    }

    /** The join-code form's heading (plainest form; not told): the title in the title style. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeHeader(title: String) {
        Text(title, color = Color(AppColors.current().textPrimary.toULong()), style = TextColors.title)
    }

    /**
     * The join-code form once a code has switched the device on (plainest form; not told): whose code it is and an OK
     * that calls [onAction]; [info] (the provider's trial) is not shown.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeTvProvider(person: String, @Suppress("UNUSED_PARAMETER") info: Any?, onAction: Function0<*>) {
        writeHeader("Switched on with $person's code")
        CommonUi.button("OK", { _: Any? -> onAction() }, Modifier, autoFocus = true)
    }

    /** The join-code form's code box: the screens' text box ([onDone] is its keyboard action), on the D-pad as on the TV. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun writeField(code: String, onChange: (String) -> Unit, onDone: Function0<*>, modifier: androidx.compose.ui.Modifier) {
        TextFields.textField(code, onChange, "Join code", modifier, 1, 7, false, { onDone() }, null, true, null)
    }

    /** The downloads lists' section header with its "All" action: sectionHeader under the name SettingsSections calls it by. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawTextButton(title: String, modifier: androidx.compose.ui.Modifier? = null, action: String? = null, onAction: Function0<*>? = null) =
        sectionHeader(title, modifier, action, onAction)

    /** A download action's button ([label], e.g. "Download season 2"): CommonUi.button; [icon] is not drawn, as CommonUi.button draws none. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawIconButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, icon: Int, autoFocus: Boolean = false) =
        CommonUi.button(label, { _: Any? -> onClick() }, modifier, icon, autoFocus)

    /** A round icon button (the player overlay's play/pause and full screen): Widgets.iconButton, same values. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun iconButton(icon: Int, label: String, onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier? = null, tint: Long = 0L,
                   size: Float = 0f, iconSize: Float = 0f, background: Long = 0L) =
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background)

    /** A text link (the overlay's "Report"): Buttons.textButton with the label alone. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun linkButton(label: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?) =
        Buttons.textButton(label, onClick, modifier, null, false, 0, androidx.compose.runtime.currentComposer, 0, 0)

    /** The Premium panel's status line for the store's billing [state]. */
    @JvmStatic
    fun formatStatus(state: ViewState): String = when {
        state.premium -> "Status: Premium"
        state.paymentPending -> "Status: payment pending"
        else -> "Status: free version"
    }

    @JvmStatic
    fun watchStack(stack: DownloadsNavigator, activityOf: Function0<*>) {
        val activity = activityOf() as ComposeActivity
        activity.addBackHandler(ComposeActivity.BackEntry(true) {
            if (!stack.goBack()) activity.finish()
        })
    }
}
