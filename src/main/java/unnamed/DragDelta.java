package unnamed;

/** One drag step: the packed Offset delta and whether its direction is reversed (LambdaFunction case 28). */
public final class DragDelta {
    public final long delta;
    public final boolean reverse;

    public DragDelta(long delta, boolean reverse) {
        this.delta = delta;
        this.reverse = reverse;
    }
}
