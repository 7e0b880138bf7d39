package unnamed;

/** Gives the screen density that distances are scaled by. */
public interface ScaleSource {
    float getScale();
}
