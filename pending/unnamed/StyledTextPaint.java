/*
 * Each setter compares the new value with the copy kept in a field and touches the paint only on a
 * change. Brush and colour share state: a solid colour clears the brush, shader and size key, and
 * a gradient brush clears colorValue. Blend mode, stroke settings and shaders go through a
 * PaintWrapper over this paint, which is created lazily.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * {@link TextPaint} that caches its brush, shader, color, style, shadow and decoration so that
 * repeated updates with unchanged values are skipped.
 */
public final class StyledTextPaint extends TextPaint {

    public Color2 colorValue;
    public Padding paintStyle;
    public byte blendMode;
    public BrushBase brush;
    public TextShadow shadow;
    public State shader;
    public TextDecorationFlags decoration;
    public PaintWrapper nativePaint;
    public LongUtils shaderKey;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    /**
     * The wrapper is created on the first request and reused afterwards, so all wrapper calls act
     * on the same object.
     */
    public PaintWrapper getNativePaint() {
        PaintWrapper nativePaint = this.nativePaint;
        if (nativePaint != null) {
            return nativePaint;
        }
        PaintWrapper nativePaint2 = new PaintWrapper(this);
        this.nativePaint = nativePaint2;
        return nativePaint2;
    }

    public void setBlendMode(int newBlendMode) {
        if (newBlendMode == this.blendMode) {
            return;
        }
        getNativePaint().setBlendMode(newBlendMode);
        this.blendMode = (byte) newBlendMode;
    }

    /**
     * A null brush removes any shader, a solid brush becomes a colour with alpha applied, and a
     * gradient brush gets a shader cached per brush and size.
     */
    public void setBrush(BrushBase brush, long size, float alpha) {
        if (brush == null) {
            this.shader = null;
            this.brush = null;
            this.shaderKey = null;
            setShader(null);
            return;
        }

        if (brush instanceof SolidColorPainter) {
            setColorValue(NullResult.withAlpha(((SolidColorPainter) brush).color, alpha));
            return;
        }

        if (brush instanceof GradientBrush) {
            boolean sameBrush = MediaDownloadUi.equalsNullSafe(
                    this.brush,
                    brush
            );
            // The shader is rebuilt only when the brush differs or the size changes. The same
            // gradient at a new size gets a new factory, while an unspecified size keeps the
            // stored shader.
            boolean sameShaderSize = sameBrush
                    && this.shaderKey != null
                    && LongUtils.equalsPacked(this.shaderKey.packedValue, size);
            // 9205357640488583168L marks an unspecified size
            if (!sameShaderSize && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderKey = new LongUtils(size);
                this.shader = SharedStateHolder.wrapInEffect(new BrushShaderFactory((GradientBrush) brush, size));
            }

            PaintWrapper nativePaint = getNativePaint();
            State shader = this.shader;

            nativePaint.setShader(shader != null ? (Shader) shader.getValue() : null);
            // Clearing colorValue makes the next setColorValue call count as a change, so that
            // call replaces the shader.
            this.colorValue = null;
            PlayerUtils.applyTextAlpha(this, alpha);
            return;
        }

        Log3.unreachable();
    }

    public void setColorValue(long value) {
        boolean changed = this.colorValue == null || !PackedLongs.equal(this.colorValue.packedValue, value);
        if (!changed || value == 16) {
            return;
        }
        this.colorValue = new Color2(value);
        setColor(MathUtils.toArgb(value));
        // A solid colour and a shader exclude each other, so the brush cache is dropped together
        // with the shader.
        this.shader = null;
        this.brush = null;
        this.shaderKey = null;
        setShader(null);
    }

    public void setPaintStyle(Padding value) {
        if (value == null || MediaDownloadUi.equalsNullSafe(this.paintStyle, value)) {
            return;
        }
        this.paintStyle = value;
        // FILL uses the plain style setter. A StrokeStyle sets style 1 through the wrapper, copies
        // width, miter, join and cap, and clears any path effect.
        if (value.equals(DrawStyles.FILL)) {
            setStyle(Paint.Style.FILL);
        } else if (value instanceof StrokeStyle) {
            getNativePaint().setStyle(1);
            getNativePaint().setStrokeWidth(((StrokeStyle) value).width);
            ((Paint) getNativePaint().internalPaint).setStrokeMiter(((StrokeStyle) value).miter);
            getNativePaint().setStrokeJoin(((StrokeStyle) value).join);
            getNativePaint().setStrokeCap(((StrokeStyle) value).cap);
            ((Paint) getNativePaint().internalPaint).setPathEffect(null);
        } else {
            Log3.unreachable();
        }
    }

    public void setShadowValue(TextShadow value) {
        if (value == null || MediaDownloadUi.equalsNullSafe(this.shadow, value)) {
            return;
        }
        this.shadow = value;
        if (value.equals(TextShadow.NONE)) {
            clearShadowLayer();
        } else {
            // Android removes the shadow layer when the radius is 0, so a zero blur is replaced by
            // the smallest positive float.
            float radius = this.shadow.blurRadius;
            // The offset packs x in the high 32 bits and y in the low 32 bits as raw float bits.
            setShadowLayer(
                    radius == 0.0f ? Float.MIN_VALUE : radius,
                    Float.intBitsToFloat((int) (this.shadow.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xFFFFFFFFL)),
                    MathUtils.toArgb(this.shadow.color)
            );
        }
    }

    public void setTextDecoration(TextDecorationFlags value) {
        if (value == null || MediaDownloadUi.equalsNullSafe(this.decoration, value)) {
            return;
        }
        this.decoration = value;
        // (mask | 1) == mask tests whether bit 1 is set. For example, mask 3 turns on both
        // underline and strike-through, while mask 2 turns on only strike-through.
        setUnderlineText((value.mask | 1) == value.mask);
        setStrikeThruText((this.decoration.mask | 2) == this.decoration.mask);
    }

}
