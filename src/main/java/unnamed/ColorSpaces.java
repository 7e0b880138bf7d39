package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * The colour-space table the packed colours index (the low 6 bits of a colour are the space id),
 * and the values the colour copies read, from the served androidx.compose.ui.graphics.colorspace.ColorSpaces.
 */
public final class ColorSpaces {
    /** The D65 white point (x, y). */
    public static final float[] whitePoint = {0.31271f, 0.32902f};
    public static final ColorSpace[] colorSpaces =
            androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics();
    public static final ColorSpace unspecified =
            androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getUnspecified$ui_graphics();

    private ColorSpaces() {
    }
}
