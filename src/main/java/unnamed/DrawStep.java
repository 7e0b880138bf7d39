/*
 * Placement callbacks that position one measured node at offset zero within a placement scope.
 * Each variant calls either the direction-aware placeRelative or plain place, except variant 4.
 * That variant marks the node placed and draws it itself. In non-LTR layouts it adds a mirrored x
 * offset.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class DrawStep implements Function1 {
   public final byte variant;
   public final LayoutNode2 measure;

   public DrawStep(LayoutNode2 measure, byte variant) {
      this.variant = variant;
      this.measure = measure;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      Message scope = (Message) o;
      switch (variant) {
         case 0:
            Message.place(scope, measure, 0, 0);
            return unit;
         case 1:
            Message.placeRelative(scope, measure, 0, 0);
            return unit;
         case 2:
            Message.place(scope, measure, 0, 0);
            return unit;
         case 3:
            Message.placeRelative(scope, measure, 0, 0);
            return unit;
         case 4:
            // Mirrors the horizontal position for right-to-left layouts.
            if (scope.layoutDirection() != Params.Ltr && scope.parentWidth() != 0) {
               // The x offset goes in the high 32 bits with y 0: a parent width of 300 and a
               // measured width of 100 give x 200. It is then added to the node's own position.
               long offset = (long) (scope.parentWidth() - measure.measuredWidth) << 32;
               scope.markPlaced(measure);
               measure.drawInternal(PackedIntPair.plus(offset, measure.position), 0.0F, null);
            } else {
               // Also taken when the parent width is 0, where no mirrored offset could be
               // computed.
               scope.markPlaced(measure);
               measure.drawInternal(PackedIntPair.plus(0L, measure.position), 0.0F, null);
            }
            return unit;
         case 5:
            Message.placeRelative(scope, measure, 0, 0);
            return unit;
         default:
            Message.place(scope, measure, 0, 0);
            return unit;
      }
   }
}
