package unnamed;

/**
 * The base of the JSON values NullableValue belongs to (nothing of it is called).
 */
public abstract class JsonValueBase {
}
