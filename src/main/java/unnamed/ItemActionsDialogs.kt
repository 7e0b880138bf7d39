package unnamed

import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The body of the home screens' item-actions dialog (SectionItemHelper.ItemActionsDialog, SectionHelpers.PlayDialog):
 * the item's title over its buttons, built from the caller's callbacks: [actionLabel] runs onAction, Details hands the
 * target to onOpen, Close (or a tap outside) runs onDismiss. (plainest form; not told)
 */
object ItemActionsDialogs {
    private val body: @Composable (String?, String, Function0<*>, Function0<*>, Any?, Function1<Any?, *>) -> Unit =
        { title, actionLabel, onAction, onDismiss, target, onOpen ->
            Box(
                Modifier.fillMaxSize().background(Color(0x99000000)).clickable(interactionSource = null, indication = null) { onDismiss.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    Modifier.widthIn(max = 420.dp).padding(24.dp)
                        .clickable(interactionSource = null, indication = null) {}
                        .background(Color(AppColors.current().surface.toULong()), RoundedCornerShape(12.dp)).padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    val colour = Color(AppColors.current().onSurface.toULong())
                    Text(title ?: "", color = colour, style = TextColors.title)
                    Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(actionLabel, Modifier.clickable { onAction.invoke() }.padding(8.dp), color = colour)
                        Text("Details", Modifier.clickable { onOpen.invoke(target) }.padding(8.dp), color = colour)
                        Text("Close", Modifier.clickable { onDismiss.invoke() }.padding(8.dp), color = colour)
                    }
                }
            }
        }

    /** Shows the dialog for [title]; see the class comment for the buttons. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(title: String?, actionLabel: String, onAction: Function0<*>, onDismiss: Function0<*>, target: Any?, onOpen: Function1<*, *>,
             composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(title, actionLabel, onAction, onDismiss, target, onOpen, composer, 0)
    }
}
