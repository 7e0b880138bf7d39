/*
 * Declares one method that returns a text description of its implementer.
 */
package unnamed;

public interface Describable {
    String describe();
}
