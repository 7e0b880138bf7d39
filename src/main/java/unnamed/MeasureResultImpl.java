/*
 * Holds a measured width, height, alignment-line map and rulers function as a Compose
 * `MeasureResult`. Its `placeChildren` does nothing, so using it places no children.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final Function1 rulers;
    public final Map alignmentLines;
    public final int height;

    /**
     * Arguments come in the order width, height, alignment lines, rulers.
     */
    public MeasureResultImpl(int i, int i2, Map map, Function1 action) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.rulers = action;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
    }
}
