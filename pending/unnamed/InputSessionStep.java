package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text input session's state step (TextInputSession.startInputSessionFor), moved here with its
 * lines from StepTask (its kind 0, which only the session builds): it fills the session's screen
 * state from the field's node.
 */
public final class InputSessionStep implements Function1 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public InputSessionStep(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
         PositionHolder position = (PositionHolder)this.first;
         TextInputSession session = (TextInputSession)this.second;
         LayoutSpec layoutSpec = (LayoutSpec)this.third;
         FocusHolder focusHolder = (FocusHolder)this.fourth;
         Function1 callback = (Function1)this.fifth;
         ScreenState state = (ScreenState)arg;
         // node may be null. Then both transformations and the theme stay null.
         TextFieldModifierNode node = session.node;
         state.position = position;
         state.layoutSpec = layoutSpec;
         state.focusHolder = focusHolder;
         state.callback = callback;
         state.visualTransformation = node != null ? node.visualTransformation : null;
         state.inputTransformation = node != null ? node.inputTransformation : null;
         ThemeValue theme = null;
         if(node != null) {
            theme = (ThemeValue)ThemeHolderKt.currentValueOf(node, ThemeHolder.KEY);
         }

         state.theme = theme;
         return unit;
   }
}
