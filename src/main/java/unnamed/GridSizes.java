package unnamed;

import java.util.ArrayList;

/** Column widths for a grid. */
public final class GridSizes {
    private GridSizes() {
    }

    /**
     * [slotCount] columns sharing [gridSize] pixels less the spacing between them; the pixels that
     * do not divide evenly go one each to the first columns. E.g. (100, 3, 5) gives 30, 30, 30.
     */
    public static ArrayList createList(int gridSize, int slotCount, int spacing) {
        int withoutSpacing = gridSize - spacing * (slotCount - 1);
        int slotSize = withoutSpacing / slotCount;
        int remaining = withoutSpacing % slotCount;
        ArrayList sizes = new ArrayList(slotCount);
        for (int i = 0; i < slotCount; i++) {
            sizes.add(slotSize + (i < remaining ? 1 : 0));
        }
        return sizes;
    }
}
