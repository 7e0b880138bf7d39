/*
 * Layout node with a size fixed at construction; drawing does nothing and every alignment-line
 * query returns Integer.MIN_VALUE.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;


import kotlin.jvm.functions.Function1;
public final class FixedLayer extends LayoutNode2 {
    public final byte kind;

    public FixedLayer(int width, int height, byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                // Packs width into the high 32 bits and height into the low 32; the mask stops a
                // negative height from spilling sign bits, e.g. width 3, height 5 gives
                // 0x0000000300000005.
                setSize(((long) width << 32) | (height & 4294967295L));
                break;
            case 2:
                setSize(((long) width << 32) | (height & 4294967295L));
                break;
            default:
                setSize(((long) width << 32) | (height & 4294967295L));
        }
    }



    @Override
    public final void drawInternal(long j, float f, Function1 function1) {

    }

    private final void updateOffset(long j, float f, Function1 function1) {
    }

    private final void updateScale(long j, float f, Function1 function1) {
    }

    private final void updateRotation(long j, float f, Function1 function1) {
    }

    @Override
    public final int measureContent(AlignmentLine measureConstraints) {
        // Integer.MIN_VALUE is the value Compose uses for an unspecified alignment line.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }
}
