/*
 * Density provider that applies no scaling: both the start and the end scale are 1.
 */
package unnamed;

public final class UnitScaleProvider implements DensityProvider {
    @Override
    public final float getStartScale() {
        return 1.0f;
    }

    @Override
    public final float getEndScale() {
        return 1.0f;
    }
}
