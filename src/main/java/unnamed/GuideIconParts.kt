/*
 * The parts of GuideIcons' cards that draw with GuideIcons' own values: the plus card's fixed
 * content (GuideCardParts.placeholderContent, the guide's plus icon) and the channel card's content
 * (GuideDescriptionContent). The poster card's parts are in GuideCardParts.kt.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.Unit

private val plusContent: @Composable RowScope.() -> Unit = {
    Image(rememberVectorPainter(GuideIcons.icon), null, Modifier.size(36.dp))
}

object GuideCardParts {
    /** GuideIconButton's fixed content: the guide's plus icon, centred on the card. */
    @JvmField
    val placeholderContent: ComposableLambda = composableLambdaInstance(1024018538, true, plusContent)
}

/**
 * The channel card's content: the channel's name ([text], tidied or not), the programme on now,
 * or the guide's status when there is none (two lines when [selected]), and how far the programme
 * has got at [now] (epoch seconds, as the programme's start and end).
 */
class GuideDescriptionContent(
    private val selected: Boolean,
    private val connection: Channel2,
    private val now: Long,
    private val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.Center) {
            Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextColors.body)
            val title = connection.nowTitle ?: GuideIcons.getGuideStatusText(androidx.compose.runtime.currentComposer)
            Text(title, maxLines = if (selected) 2 else 1, overflow = TextOverflow.Ellipsis, style = GuideIcons.textStyle,
                color = Color.White.copy(alpha = 0.7f))
            val start = connection.nowStart
            val end = connection.nowEnd
            if (connection.nowTitle != null && start != null && end != null && end > start) {
                val share = ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)
                Box(Modifier.padding(top = 4.dp).fillMaxWidth().height(2.dp).background(Color.White.copy(alpha = 0.2f))) {
                    Box(Modifier.fillMaxWidth(share).height(2.dp).background(Color(Theme.colors().accent.toULong())))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
