package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * The accessors of Compose's Constraints on its packed long, as the Java layout copies call them
 * (Java can't call the value class's members): widthOf/heightOf are the maximum width/height.
 */
object ConstraintUtils {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    /** The packed constraints boxed as the served Constraints, for Java blocks that take them as an object (SubcomposeMeasurePolicy). */
    @JvmStatic fun box(constraints: Long): Any = Constraints(constraints)
    @JvmStatic fun widthOf(constraints: Long): Int = maxWidth(constraints)
    @JvmStatic fun heightOf(constraints: Long): Int = maxHeight(constraints)

    /** A BoxWithConstraints content's maximum width in dp (MovieDetailsContent's boxScope.maxWidth()). */
    @JvmStatic fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
    /** Its maximum height in dp (ComposableLambda kind 2, the details' description block). */
    @JvmStatic fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth
    @JvmStatic fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
}
