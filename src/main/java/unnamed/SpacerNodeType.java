/*
 * Singleton modifier element that creates a SpacerNode and has nothing to update. Identity
 * equality and a constant hash make every use compare equal.
 */
package unnamed;

final class SpacerNodeType extends ModifierElementBase {
   public static final SpacerNodeType INSTANCE = new SpacerNodeType();

   @Override
   public final BaseController createNode() {
      return new SpacerNode();
   }

   @Override
   public final void updateNode(BaseController node) {
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return -659549572;
   }

   public SpacerNodeType() {}
}
