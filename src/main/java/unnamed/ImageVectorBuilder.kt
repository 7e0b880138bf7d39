/*
 * The icon builder GuideIcons fills by hand: a root group whose children (paths, ThemedLabelParams,
 * and groups, VectorGroup) are added to its `groups` stack, then build() gives the served
 * ImageVector (once: a used builder is `consumed`).
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** mask: the lowered call's defaults (bit 5 tint colour, 6 blend mode, 7 auto-mirror left out). */
class ImageVectorBuilder(
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    private val tintBlendMode: Int,
    private val autoMirror: Boolean,
    private val mask: Int,
) {
    @JvmField
    var consumed = false

    /** The open groups, the root first; paths go into the last one's children. */
    @JvmField
    val groups = ArrayList<Any?>().apply { add(VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList<Any?>(), ArrayList<Any?>())) }

    fun build(): ImageVector {
        check(!consumed) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
        consumed = true
        val builder = ImageVector.Builder(
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            tintBlendMode = if (mask and 64 != 0 || tintBlendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver,
            autoMirror = if (mask and 128 != 0) false else autoMirror,
        )
        addAll(builder, (groups[0] as VectorGroup).children)
        return builder.build()
    }

    private fun addAll(builder: ImageVector.Builder, children: List<*>) {
        for (child in children) {
            when (child) {
                is VectorGroup -> {
                    @Suppress("UNCHECKED_CAST")
                    builder.addGroup(child.name, child.rotation, child.pivotX, child.pivotY, child.scaleX, child.scaleY,
                        child.translateX, child.translateY, child.clipPathData as List<PathNode>)
                    addAll(builder, child.children)
                    builder.clearGroup()
                }
                is ThemedLabelParams -> {
                    // The path's fields, in the builder's order: name, nodes, fill type, fill and its alpha, stroke and its
                    // alpha, width, cap, join, miter, trim start, end and offset.
                    @Suppress("UNCHECKED_CAST")
                    builder.addPath(
                        pathData = child.options as List<PathNode>,
                        pathFillType = if (child.selectedIndex == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                        name = child.title,
                        fill = child.titleStyle?.toBrush(),
                        fillAlpha = child.titleSize,
                        stroke = child.subtitleStyle?.toBrush(),
                        strokeAlpha = child.subtitleSize,
                        strokeLineWidth = child.spacing,
                        strokeLineCap = when (child.columns) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                        strokeLineJoin = when (child.rows) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                        strokeLineMiter = child.paddingStart,
                        trimPathStart = child.paddingTop,
                        trimPathEnd = child.paddingEnd,
                        trimPathOffset = child.paddingBottom,
                    )
                }
            }
        }
    }
}
