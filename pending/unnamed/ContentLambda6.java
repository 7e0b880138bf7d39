/*
 * Composable content with two modes chosen by `variant`. Mode 0 emits one layout node and runs the
 * content held in `state` inside it. That node's modifier chains a remembered transform, a
 * callback bound to `node`, and an alpha that is 0 until `node` can calculate its position. Every
 * other variant provides a boolean composition local set to true. It then runs a fresh mode-0
 * instance, with the same `node` and `state`, as the content under that local. In both modes the
 * body is skipped when the composer reports nothing has changed.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
public final class ContentLambda6 implements BinaryFunction {
   /**
    * 0 selects the node-emitting body; any other value selects the wrapping body.
    */
   public final byte variant;
   public final Dispatcher2 node;
   public final MutableState state;

   public ContentLambda6(Dispatcher2 node, MutableState state, byte variant) {
      this.variant = variant;
      this.node = node;
      this.state = state;
   }

   @Override
   public final Object apply2(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      switch (variant) {
         case 0:
            // In Compose's changed-flag convention, low two bits equal to 2 mean the inputs are
            // unchanged, so the composer may skip to the group end instead.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object transform = composer.rememberedValue();
               EmptyMarker empty = ScreenDefaults.Default;
               // The slot holds the empty marker only on first composition, so the transform is
               // built once and then reused.
               if (transform == empty) {
                  transform = new NodeCallbacks((byte) 4);
                  composer.updateRememberedValue(transform);
               }
               Modifier base = FlowOperators.withTransform(Modifier.Companion, (Function1) transform);
               boolean nodeChanged = composer.changed(node);
               Object callback = composer.rememberedValue();
               // The callback is rebuilt when `node` changes, so it never keeps a reference to an
               // earlier node.
               if (nodeChanged || callback == empty) {
                  callback = new DispatcherCallback(node, (byte) 1);
                  composer.updateRememberedValue(callback);
               }
               // Hidden until the position can be calculated.
               Modifier modifier = PlayerUtils.withAlpha(ContentWriter.withCallback(base, (Function1) callback), node.getCanCalculatePosition() ? 1.0F : 0.0F);
               // Reading the state here makes a new content lambda in `state` trigger
               // recomposition of this body.
               BinaryFunction content = (BinaryFunction) state.getValue();
               Object policy = composer.rememberedValue();
               if (policy == empty) {
                  policy = MeasurePolicies.DEFAULT;
                  composer.updateRememberedValue(policy);
               }
               MeasurePolicy2 measurePolicy = (MeasurePolicy2) policy;
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = CommonUtils.materializeModifier(composer, modifier);
               composer.startReusableNode();
               // A new node is created while the composer is inserting; on later passes the
               // existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(UiNode.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }
               ComposerUpdates.set(StatusMessages.minPolicy, composer, measurePolicy);
               ComposerUpdates.set(StatusMessages.fixedPolicy, composer, locals);
               Integer keyHashValue = keyHash;
               ComposerUpdates.set(StatusMessages.maxPolicy, composer, keyHashValue);
               ComposerUpdates.applyPending(composer);
               ComposerUpdates.set(StatusMessages.fillPolicy, composer, materialized);
               // Runs inside the open node, so whatever the content emits becomes that node's
               // children, before endNode closes it.
               content.apply2(composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         default:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Wraps a new variant-0 instance holding the same node and state, so the inner body
               // sees the provided value.
               ComposeUtils.provideLocal(CompositionLocals.BOOLEAN_LOCAL.provides(Boolean.TRUE), Composable.lambda(1022273628, new ContentLambda6(node, state, (byte) 0), composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
      }
   }
}
