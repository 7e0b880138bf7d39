/*
 * Registers a delegate node that carries a pointer handler, and passes measure and reset calls to
 * that delegate. Keeps a focus flag that each focus event rewrites. Reports four extents of 10,
 * 40, 10 and 40 dp, converted with the owner's density and packed into one long.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
public final class PaddedNode extends BaseModifier implements InputListener, FocusAware, NodeExtension
{

 public boolean focused;
 public NodeContent content;
 public final DelegateNode delegate;

 public PaddedNode(NodeContent content) 
 {
  this.content = content;
  // The handler gets this node, so pointer work done through the delegate can reach this instance.
  PointerEventHandler handler = new PointerEventHandler(this, (byte) 2);
  TouchEvent emptyEvent = Defaults.emptyEvent;
  DelegateNode node = new DelegateNode(null, null, handler);
  // The delegate is attached before it is stored, so measure and onReset forward only to a node
  // already in the chain.
  this.attachNode(node);
  this.delegate = node;
 }

 @Override
 public final void measure(TouchEvent event, TouchPass pass, long size) 
 {
  this.delegate.measure(event, pass, size);
 }

 @Override
 public final long getInsets() 
 {
  TouchBoundsPadding padding = AppHelpers.defaultInstance;
  // requireOwner needs this node to be attached to an owner, so getInsets can only be called once
  // the node is attached. As an example, at density 2.0 roundToPx turns 10 dp into 20 px and 40 dp
  // into 80 px.
  Density density = NodeUtils.requireOwner(this).density;
  int defaultValue = Dimens.defaultValue;
  // Packs the four extents, converted from dp to pixels.
  return WindowBarController.packIdentifier(density.roundToPx(10.0F), density.roundToPx(40.0F),
          density.roundToPx(10.0F), density.roundToPx(40.0F));
 }

 @Override
 public final void onFocusEvent(FocusStatus focusState) 
 {
  // Overwritten on every focus event, so it holds only the latest state.
  this.focused = focusState.isFocused();
 }

 @Override
 public final void onReset() 
 {
  this.delegate.onReset();
 }
}
