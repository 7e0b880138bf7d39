/*
 * An interface that extends NodeContract without adding any members.
 */
package unnamed;

public interface ModifierNode2 extends NodeContract {
}
