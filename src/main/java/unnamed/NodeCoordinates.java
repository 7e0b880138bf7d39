/*
 * Declares conversions of long-valued positions between a node, another node, the root, the window
 * and the screen. It also declares parent lookup, an attachment check and a bounding box. The
 * transform methods write into a caller's float matrix.
 */
package unnamed;

public interface NodeCoordinates {
    NodeCoordinates getParentCoordinates();

    FocusBounds localBoundingBoxOf(NodeCoordinates other, boolean clip);

    long localOffsetFrom(NodeCoordinates other, long position);

    long localPositionOf(NodeCoordinates other, long position);

    long localToRoot(long position);

    long localToWindow(long position);

    boolean isAttached();

    void transformFrom(NodeCoordinates other, float[] matrix);

    void transformToScreen(float[] matrix);

    long windowToLocal(long position);

    long windowToRoot(long position);

    long positionInWindow();

    long rootToLocal(long position);
}
