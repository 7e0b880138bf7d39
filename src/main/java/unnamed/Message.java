package unnamed;

/**
 * The first commit's copy of Compose's Placeable.PlacementScope over its own placeables
 * (LayoutNode2): the parent's layout direction and width, the mark a placement leaves, and
 * place/placeRelative, which put a child at (x, y) plus its own offset; placeRelative mirrors x
 * in a right-to-left parent of known width.
 */
public abstract class Message {
    public abstract Params layoutDirection();

    public abstract int parentWidth();

    /** Told of each child placed through this scope. */
    public abstract void markPlaced(LayoutNode2 placeable);

    public static void place(Message scope, LayoutNode2 placeable, int x, int y) {
        scope.markPlaced(placeable);
        placeable.drawInternal(PackedIntPair.plus(pack(x, y), placeable.position), 0.0F, null);
    }

    public static void placeRelative(Message scope, LayoutNode2 placeable, int x, int y) {
        if (scope.layoutDirection() == Params.Ltr || scope.parentWidth() == 0) {
            place(scope, placeable, x, y);
        } else {
            place(scope, placeable, scope.parentWidth() - placeable.measuredWidth - x, y);
        }
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
