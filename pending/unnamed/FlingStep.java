/*
 * Per-frame callback for an animation that moves a drag state toward a target position. Unless
 * ui1.P already holds for the position, it clamps the animation's current value against maxValue
 * and passes the step from anchor.l to the state's b object. When that call returns the whole
 * step, the step is added to anchor.l, the raw value is checked against ±threshold, and target.l
 * may be called with a position shifted by distance. At the end, ui1.q decides an early finish.
 * Otherwise ui1.P decides whether az1 is thrown. Every normal return gives sw4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlingStep implements Function1 {
    public final a82 state;
    public final int position;
    public final float maxValue;
    public final zp3 anchor;
    public final yp3 flinger;
    public final boolean reverse;
    public final float threshold;
    public final aq3 velocityTracker;
    public final byte distance;
    public final cq3 errorFactory;

    public FlingStep(a82 state, int position, float maxValue, zp3 anchor, yp3 flinger, boolean reverse, float threshold, aq3 velocityTracker, int distance, cq3 errorFactory) {
        this.state = state;
        this.position = position;
        this.maxValue = maxValue;
        this.anchor = anchor;
        this.flinger = flinger;
        this.reverse = reverse;
        this.threshold = threshold;
        this.velocityTracker = velocityTracker;
        // distance is narrowed to a byte, so arguments outside -128..127 wrap: 130 is stored as
        // -126.
        this.distance = (byte) distance;
        this.errorFactory = errorFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        a82 dragState = this.state;
        f82 target = (f82) dragState.c;
        ke animation = (ke) obj;
        int position = this.position;
        boolean reached = ui1.P(dragState, position);
        yp3 flinger = this.flinger;
        boolean reverse = this.reverse;
        sw4 unit = sw4.a;
        // The check is made again at the end, after the state's b object has been given the step.
        if (!reached) {
            // Clamp the animated value to the allowed maximum in the direction of travel.
            float limit = this.maxValue;
            float current;
            // The sign of maxValue picks the bound. With maxValue 40 and a value of 55, limit
            // stays 40. With maxValue -40, a value of -55 gives -40 and a value of -10 gives -10.
            if (limit > 0.0F) {
                current = ((Number) animation.e.getValue()).floatValue();
                if (!(current > limit)) {
                    limit = current;
                }
            } else {
                current = ((Number) animation.e.getValue()).floatValue();
                if (!(current < limit)) {
                    limit = current;
                }
            }
            zp3 offsetHolder = this.anchor;
            // Only the part not yet applied is passed on. A limit of 30 with anchor.l at 22 gives
            // a delta of 8.
            float delta = limit - offsetHolder.l;
            float consumed = ((sz3) dragState.b).a(delta);
            if (!ui1.P(dragState, position) && !ui1.q(reverse, dragState, position)) {
                // If the returned amount differs from delta, anchor.l is left as it was, flinger.l
                // is cleared and the callback returns at once.
                if (delta != consumed) {
                    animation.a();
                    flinger.l = false;
                    return unit;
                }
                // Advancing by the full delta makes the next frame's delta start from the value
                // just applied.
                offsetHolder.l += delta;
                float threshold = this.threshold;
                // The comparison uses the unclamped animation value, not limit.
                if (reverse) {
                    if (((Number) animation.e.getValue()).floatValue() > threshold) {
                        animation.a();
                    }
                } else if (((Number) animation.e.getValue()).floatValue() < -threshold) {
                    animation.a();
                }
                int passes = this.velocityTracker.l;
                byte distance = this.distance;
                if (reverse) {
                    // This only happens once velocityTracker.l is at least 2. Position 10,
                    // distance 3 and dragState.d() of 5 give a gap of 5, which is more than 3, so
                    // target.l(7, 0, true) is called.
                    if (passes >= 2 && position - dragState.d() > distance) {
                        target.l(position - distance, 0, true);
                    }
                } else if (passes >= 2 && dragState.c() - position > distance) {
                    target.l(distance + position, 0, true);
                }
            }
        }
        // This runs on every frame, including right after the block above: target.l receives the
        // position itself, flinger.l is cleared and the animation's a() is called.
        if (ui1.q(reverse, dragState, position)) {
            target.l(position, 0, true);
            flinger.l = false;
            animation.a();
            return unit;
        }
        if (ui1.P(dragState, position)) {
            int index = a82.b(dragState, position);
            // The thrown az1 carries the index from a82.b and errorFactory.l cast to me.
            throw new az1(index, (me) this.errorFactory.l);
        }
        return unit;
    }
}
