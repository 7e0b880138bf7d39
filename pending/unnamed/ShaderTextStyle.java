/*
 * A text span that, on each draw-state update, passes size to applyTextAlpha for the paint and
 * installs a shader taken from a lazily built value. The lazy value is read only in
 * updateDrawState.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final LazyValue shaderLazy;
    public final Colors colorState;
    public final float size;
    public final ShaderSource source;

    public ShaderTextStyle(ShaderSource shaderSource, float f) {
        this.source = shaderSource;
        this.size = f;
        this.colorState = SearchHelpers.createStateHolder(new LongUtils(9205357640488583168L));
        // The wrapper is handed this span, so the shader work is deferred until the first getValue
        // call, after construction has finished.
        this.shaderLazy = SharedStateHolder.wrapInEffect(new ReportTextRequest(this, (byte) 29));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PlayerUtils.applyTextAlpha(textPaint, this.size);
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
