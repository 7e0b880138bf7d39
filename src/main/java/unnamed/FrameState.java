package unnamed;

/**
 * One pointer's change between two input events, as the first commit's gesture helpers read it
 * (MediaUtils2's bounds and press tests; WindowBarController's velocity tracker names it
 * InputChange): c the position and g the previous position (x and y as float bits in the high and
 * low 32 bits), d pressed now, h pressed before, i the pointer type (1 = touch), l() consumed.
 */
public final class FrameState {
    public final long c;
    public final long g;
    public final boolean d;
    public final boolean h;
    public final int i;
    private final boolean consumed;

    public FrameState(long position, long previousPosition, boolean pressed, boolean previousPressed, int type, boolean consumed) {
        this.c = position;
        this.g = previousPosition;
        this.d = pressed;
        this.h = previousPressed;
        this.i = type;
        this.consumed = consumed;
    }

    public boolean l() {
        return consumed;
    }

    /** The position (c) under its Kotlin name, as the press launcher DelayedAction reads it. */
    public long getPosition() {
        return c;
    }
}
