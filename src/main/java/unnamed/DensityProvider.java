package unnamed;

/** The start and end scales a provider gives (UnitScaleProvider's base): the members it overrides. */
public interface DensityProvider {
    float getStartScale();

    float getEndScale();
}
