package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings screen's own widgets (PlaylistUi), drawn with the details screens' chips. */
object SettingsWidgets {
    /**
     * The phone settings' section tabs: one chip a section, labelled by [label], the [selected]
     * one marked; a chip's click hands its section to [onSelect].
     */
    @JvmStatic
    @Composable
    fun SectionTabs(items: List<*>, selected: Any?, label: (Any?) -> Any?, onSelect: (Any?) -> Any?, modifier: Modifier?) {
        LazyRow(
            modifier ?: Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(items) { item ->
                MediaDetailsScreenKt.SelectableChip(label(item) as String, item == selected, { onSelect(item) }, currentComposer, 0)
            }
        }
    }

    /**
     * The settings screen's confirm dialog (PlaylistUi.SettingsScreen): the [message]'s text over
     * Cancel ([onDismiss]) and OK ([onConfirm], handed Unit), in the app's themed dialog
     * (plainest form; not told).
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(message: DialogMessage, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?) {
        val body: @Composable () -> kotlin.Unit = {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(message.text, style = TextColors.body)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { onDismiss() }) { Text("Cancel") }
                    TextButton(onClick = { onConfirm(kotlin.Unit) }) { Text("OK") }
                }
            }
        }
        ThemedDialog.show({ onDismiss() }, ContentArgs(3, false), rememberComposableLambda(-1148301521, true, body))
    }
}
