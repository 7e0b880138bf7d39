/*
 * The served draw modifiers under the names of the modifier elements that the first commit's
 * ComposeUtils.drawBehind/drawWithCache/drawWithContent chain onto a modifier: each is the served
 * Modifier.drawBehind/drawWithCache/drawWithContent with the untyped block the copy holds.
 */
package unnamed.served

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent

fun DrawBehindElement(onDraw: (Any?) -> Any?): Modifier = Modifier.drawBehind { onDraw(this) }

fun DrawWithCacheElement(onBuildDrawCache: (Any?) -> Any?): Modifier =
    Modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }

fun DrawWithContentElement(onDraw: (Any?) -> Any?): Modifier = Modifier.drawWithContent { onDraw(this) }
