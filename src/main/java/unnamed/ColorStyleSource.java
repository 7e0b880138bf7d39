package unnamed;

/** A text foreground style as ColorStyleValue gives it: alpha, packed colour and shader. */
public interface ColorStyleSource {
    float getAlpha();

    long getValue();

    Shader2 getShader();
}
