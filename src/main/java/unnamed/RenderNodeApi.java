/*
 * Static helpers for Android graphics, tracing, audio attributes and views. Each helper forwards
 * its arguments to one platform method and returns that method's result, if any.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.AudioAttributes;
import android.os.Trace;
import android.view.View;

public abstract class RenderNodeApi {
    /**
     * Builds a colour filter that blends the given colour using the given blend mode.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * Colours are long-encoded colour values, and the stops give their positions along the line
     * from (x0, y0) to (x1, y1).
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, stops, tileMode);
    }

    /**
     * Turns off the node's compositing layer, passing the paint along with the call.
     */
    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * Turns on a compositing layer for the node, using the given paint.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Does nothing, for callers that need a static method with no effect.
     */
    public static void noOp() {
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    /**
     * Bounds are given as left, top, right and bottom edges, not as width and height.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    /**
     * The arguments arrive as value then name, while Trace.setCounter takes name then value.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        // Sets the fixed policy value 1 on the builder in place.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setForceDarkAllowed(View view) {
        // Always turns forced dark off for the view.
        view.setForceDarkAllowed(false);
    }

    public static void setHapticChannelsMuted(AudioAttributes.Builder builder) {
        // Always mutes haptic channels on the builder.
        builder.setHapticChannelsMuted(true);
    }
}
