/*
 * Offers one shared instance whose serializer() returns ModelSerializer's static SERIALIZER.
 */
package unnamed;

public final class ModelCompanion extends NullableValue {
    public static final ModelCompanion INSTANCE = new ModelCompanion();

    public final ContinuationHandle serializer() {
        return ModelSerializer.SERIALIZER;
    }
}
