package unnamed;

/** Receives drag deltas (packed Offset) with a drag kind (LambdaFunction case 28 passes 1). */
public interface DraggableTarget {
    void dispatchDrag(int kind, long delta);
}
