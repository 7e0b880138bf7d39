package unnamed;

/**
 * NullableValue's companion (only constructed).
 */
public final class NullableValueCompanion {
}
