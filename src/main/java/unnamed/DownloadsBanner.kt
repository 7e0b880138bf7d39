package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The content of the "My things" downloads button (HomeScreensKt.DownloadsSection): its title over
 * a status line: the download that runs, with its progress; else that some failed; else how many
 * are done.
 */
class BannerLambda(private val done: Int, private val active: DownloadItem?, private val anyFailed: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        val status = when {
            active != null -> "Downloading " + active.title + " \u00b7 " + (active.progress() * 100).toInt() + "%"
            anyFailed -> "Some downloads failed"
            else -> "$done downloaded"
        }
        val block: @Composable () -> kotlin.Unit = {
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text("Downloads", style = TextColors.title)
                Text(status, color = Color(AppColors.current().muted.toULong()), style = TextColors.body, maxLines = 1)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit).invoke(c, 0)
        return kotlin.Unit
    }
}
