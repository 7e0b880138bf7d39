/*
 * Converts a packed color from one color space to another by way of XYZ. The three-argument
 * constructor adapts each side with Assertions.adapt when its model equals the one constant
 * checked. For intent 3 it also builds per-channel white-point ratios when exactly one side has
 * that model. convert unpacks the channels, turns them into XYZ through transformSource, scales
 * them by the ratios and builds the result through transformDestination for destination.
 */
package unnamed;

public class ColorSpaceTransform {

    /**
     * The unadapted destination space, which is passed to fromXyz as the target of the result.
     */
    public final ColorSpaceInfo destination;

    public final ColorSpaceInfo transformSource;

    public final ColorSpaceInfo transformDestination;

    /**
     * Three per-channel ratios, or null, in which case convert applies no scaling.
     */
    public final float[] transform;

    /**
     * Takes already computed parts as they are, with no adaptation or white-point work.
     */
    public ColorSpaceTransform(ColorSpaceInfo destination, ColorSpaceInfo transformSource, ColorSpaceInfo transformDestination, float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    public ColorSpaceTransform(ColorSpaceInfo source, ColorSpaceInfo destination, int intent) {
        ColorSpaceInfo adaptedSource;
        ColorSpaceInfo adaptedDestination;
        float[] whiteTransform;
        // Each side is adapted on its own, so one side can be adapted while the other is not.
        if (ComposeUtils.equalsLong(source.model, 12884901888L)) {
            adaptedSource = Assertions.adapt(source);
        } else {
            adaptedSource = source;
        }
        if (ComposeUtils.equalsLong(destination.model, 12884901888L)) {
            adaptedDestination = Assertions.adapt(destination);
        } else {
            adaptedDestination = destination;
        }
        float[] destinationWhite = Assertions.defaultWhite;
        // Any intent other than 3 leaves whiteTransform null.
        if (intent == 3) {
            boolean sourceMatches = ComposeUtils.equalsLong(source.model, 12884901888L);
            boolean destinationMatches = ComposeUtils.equalsLong(destination.model, 12884901888L);
            // When both sides or neither side has the model, no ratio is needed and whiteTransform
            // is null.
            if (sourceMatches && destinationMatches) {
                whiteTransform = null;
            } else if (sourceMatches || destinationMatches) {
                RgbColorSpace rgbColorSpace;
                if (sourceMatches) {
                    // The matching side is cast to RgbColorSpace, which throws ClassCastException
                    // if it is another kind of space.
                    rgbColorSpace = (RgbColorSpace) source;
                } else {
                    rgbColorSpace = (RgbColorSpace) destination;
                }
                WhitePointXy whitePoint = rgbColorSpace.whitePoint;
                float[] sourceWhite;
                if (sourceMatches) {
                    sourceWhite = whitePoint.toXyz();
                } else {
                    sourceWhite = destinationWhite;
                }
                if (destinationMatches) {
                    destinationWhite = whitePoint.toXyz();
                }
                // The matching side's white point is compared against the default white. For
                // example, a source white x of 0.9 over a default x of 1.0 gives a first ratio of
                // 0.9.
                whiteTransform = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
            } else {
                whiteTransform = null;
            }
        } else {
            whiteTransform = null;
        }
        this.destination = destination;
        this.transformSource = adaptedSource;
        this.transformDestination = adaptedDestination;
        this.transform = whiteTransform;
    }

    public long convert(long color) {
        float red = Color2.red(color);
        float green = Color2.green(color);
        float blue = Color2.blue(color);
        float alpha = Color2.alpha(color);
        long xy = this.transformSource.toXy(red, green, blue);
        // The packed long holds x in its high 32 bits and y in its low 32 bits.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = this.transformSource.toZ(red, green, blue);
        float[] whiteTransform = this.transform;
        if (whiteTransform != null) {
            x *= whiteTransform[0];
            y *= whiteTransform[1];
            z *= whiteTransform[2];
        }
        // Alpha is passed through unchanged, and only x, y and z are scaled.
        return this.transformDestination.fromXyz(x, y, z, alpha, this.destination);
    }
}
