package unnamed;

import android.graphics.Shader;

/** The paint a brush (qu) is applied to: its alpha, colour (a packed Compose colour) and shader. */
public class PaintScope {
    public float alpha = 1.0f;
    public long color;
    public Shader shader;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }
}
