/*
 * Declares a single-method contract that maps any object to an int.
 */
package unnamed;

public interface IntExtractor {
    int applyAsInt(Object input);
}
