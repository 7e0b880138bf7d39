/*
 * Builds Android gradient shaders from packed positions. Each long holds the float bits of x in
 * its high 32 bits and of y in its low 32 bits. The int tile mode is converted by TileModeMapper.
 * Linear gradients are built through RenderNodeApi. Radial and sweep gradients first call an
 * ApiChecks requirement and are then built through PlatformApi.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long startPosition, long endPosition, long[] colorsArray, float[] stops, int tileMode) {
        // As an example, 0x3F80000040000000 unpacks to x 1.0 (bits 0x3F800000) and y 2.0 (bits
        // 0x40000000).
        float xi = Float.intBitsToFloat((int) (startPosition >> 32));
        // The mask keeps the low 32 bits, and the int cast reads them back as the float's bit
        // pattern.
        float yi = Float.intBitsToFloat((int) (startPosition & 0xFFFFFFFFL));
        float xf = Float.intBitsToFloat((int) (endPosition >> 32));
        float yf = Float.intBitsToFloat((int) (endPosition & 0xFFFFFFFFL));
        android.graphics.Shader.TileMode mode = TileModeMapper.toTileMode(tileMode);
        return RenderNodeApi.createLinearGradient(xi, yi, xf, yf, colorsArray, stops, mode);
    }

    public final RadialGradient createRadialGradient(long centerPosition, float radius, long[] colorsArray, float[] stops, int tileMode) {
        ApiChecks.requireRadialApi();
        float x = Float.intBitsToFloat((int) (centerPosition >> 32));
        float y = Float.intBitsToFloat((int) (centerPosition & 0xFFFFFFFFL));
        android.graphics.Shader.TileMode mode = TileModeMapper.toTileMode(tileMode);
        return PlatformApi.createRadialGradient(x, y, radius, colorsArray, stops, mode);
    }

    public final SweepGradient createSweepGradient(long centerPosition, long[] colorsArray, float[] stops) {
        // Runs before any value is unpacked. The sweep gradient takes no tile mode.
        ApiChecks.requireSweepApi();
        float x = Float.intBitsToFloat((int) (centerPosition >> 32));
        float y = Float.intBitsToFloat((int) (centerPosition & 0xFFFFFFFFL));
        return PlatformApi.createSweepGradient(x, y, colorsArray, stops);
    }
}
