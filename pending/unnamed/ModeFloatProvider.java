/*
 * Supplies a float read from the node's state on each call: variant 0 gives position, any other
 * variant gives maxPosition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModeFloatProvider implements Function0 {
    // Selects which value of the node's state is returned.
    public final byte variant;
    public final OrientedMeasureNode node;

    @Override // unnamed.Drawable2
    public final Object invoke() {
        int value;
        byte variant = this.variant;
        OrientedMeasureNode node = this.node;
        switch (variant) {
            case 0:
                value = node.state.position.intValue();
                break;
            default:
                value = node.state.maxPosition.intValue();
                break;
        }
        // The int is widened to float, e.g. position 12 returns 12.0f; values above 2^24 may lose
        // precision.
        return Float.valueOf((float) value);
    }

    public ModeFloatProvider(OrientedMeasureNode node, byte variant) {
        this.variant = variant;
        this.node = node;
    }
}
