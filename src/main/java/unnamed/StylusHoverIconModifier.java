/*
 * Serves as a hover-icon node that accepts only pointer types 3 and 4, and identifies itself
 * during traversal by the stylus hover icon key string.
 */
package unnamed;

public final class StylusHoverIconModifier extends HoverIconNode {
    @Override
    public final boolean acceptsPointerType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifier(PointerIconSource iconSource, HoverBounds hoverBounds) {
        super(iconSource, hoverBounds);
    }
}
