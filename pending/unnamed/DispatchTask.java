/*
 * Runs one of ten fixed tasks as a no-argument function, chosen by the byte id given at
 * construction, with three untyped slots holding that task's inputs. The constructor only stores
 * values, and invoke casts the slots to the types that id expects, so mismatched inputs fail with
 * ClassCastException only when invoke runs. Ids 0 to 8 select explicit bodies and any other id,
 * negative bytes included, runs the server-response parser. Every throwable leaving a body goes
 * through sneakyThrow, so checked exceptions such as IOException escape invoke undeclared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.Unit;
import android.view.View;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {
   public final byte $id;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Argument order is first, second, third, then id; nothing is checked here, so the caller must
    * pair each id with the types its case casts to.
    */
   public DispatchTask(Object first, Object second, Object third, byte id) {
      this.$id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.$id) {
            case 0: {
               WorkItem item = (WorkItem)this.first;
               WorkGate gate = (WorkGate)this.second;
               Phase phase = (Phase)this.third;
               // The item is finished before the shared counter changes, so a reader seeing the
               // decremented count sees a finished item.
               item.finish();
               AtomicInteger state = (StateCounter)gate.state;
               // Example: with current = (2 << 27) | 5 and index 2, the loop writes (2 << 27) | 4;
               // if the field holds 3, it writes current back unchanged, and that compare-and-set
               // still succeeds and ends the loop.
               int index = phase.index;
               int current;
               // Decrements the counter only while bits 27..30 still hold this phase.
               do {
                  current = state.get();
               } while(!state.compareAndSet(current, (current >>> 27 & 0xf) == index ? current - 1 : current));

               return Unit.INSTANCE;
            }
            case 1: {
               LayoutHost host = (LayoutHost)this.first;
               // A null from findBounds skips the placement check and makes invoke return null.
               FocusBounds bounds = LayoutHost.findBounds(host, (BringIntoViewNode)this.second, (Scope)this.third);
               Object result = null;
               if (bounds != null) {
                  LayoutResult layout = host.layoutResult;
                  // The message ties -1L to the state before the parents are placed.
                  if (FloatUtil.isEqual(layout.lastOffset, -1L)) {
                     Log2.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }

                  // Flipping both sign bits negates the packed offset.
                  result = bounds.translate(layout.computeOffset(bounds, layout.containerSize(), 0L) ^ 0x8000000080000000L);
               }

               return result;
            }
            case 2: {
               MutableState cell = (MutableState)this.first;
               MarqueeHub hub = (MarqueeHub)this.second;
               String key = (String)this.third;
               // The payload is stored under the key only when present, but the cell is cleared
               // either way, so each pending value is consumed at most once.
               Payload payload = (Payload)cell.getValue();
               if (payload != null) {
                  hub.categoryOrderPrefs.put(key, payload.items);
               }

               cell.setValue(null);
               return Unit.INSTANCE;
            }
            case 3: {
               RequestHolder holder = (RequestHolder)this.first;
               ChildSource source = (ChildSource)this.second;
               Request2 request = (Request2)this.third;
               RequestDispatcher dispatcher = holder.dispatcher;
               // Children are fetched afresh on every invocation and passed with the request
               // header key; the dispatcher's result is returned unchanged.
               List children = source.children();
               return dispatcher.submit(request.header.key, children);
            }
            case 4: {
               LayoutResult layout = (LayoutResult)this.first;
               Smoother smoother = (Smoother)this.second;
               OffsetClamper clamper = (OffsetClamper)this.third;
               NodeList pending = layout.snapCache;

               // Requests are taken from the end of the vector; each whose bounds are null or
               // already in view is removed and resumed, and the loop stops at the first one still
               // out of view, leaving it and all earlier requests pending.
               while(true) {
                  NodeVector vector = pending.vector;
                  int size = vector.size;
                  if (size == 0) {
                     break;
                  }

                  if (size == 0) {
                     Checks.fail("MutableVector is empty.");
                     return null;
                  }

                  size--;
                  // Each request's bounds are recomputed here rather than cached, so they reflect
                  // the current layout.
                  FocusBounds bounds = (FocusBounds)((PendingRequest)vector.content[size]).bounds.execute();
                  if (bounds != null && !LayoutResult.isInView(layout, bounds, 0L, 0L, 3)) {
                     break;
                  }

                  NodeVector current = pending.vector;
                  ((PendingRequest)current.removeAt(current.size - 1)).continuation.resume(Unit.INSTANCE);
               }

               // The pending-animation flag is cleared only once the item's bounds are in view;
               // otherwise it stays set for a later pass.
               if (layout.hasPendingAnimation) {
                  FocusBounds bounds = (FocusBounds)layout.itemSource.execute();
                  if (bounds != null && LayoutResult.isInView(layout, bounds, 0L, 0L, 3)) {
                     layout.hasPendingAnimation = false;
                  }
               }

               // The smoother's offset is recomputed on every run, whether or not any request was
               // resumed.
               smoother.offset = layout.computeScroll(clamper, 0L);
               return Unit.INSTANCE;
            }
            case 5: {
               List episodes = (List)this.first;
               Function1 callback = (Function1)this.second;
               Integer season = (Integer)this.third;
               // Matches are gathered before any callback runs, so callbacks see episodes in list
               // order and a callback changing the episode list cannot disturb the filtering.
               ArrayList matches = new ArrayList<>();
               for (Object item : episodes) {
                  if (MediaDownloadUi.equalsNullSafe(((Episode)item).season, season)) {
                     matches.add(item);
                  }
               }

               int count = matches.size();
               for (int i = 0; i < count; i++) {
                  callback.invoke(matches.get(i));
               }

               return Unit.INSTANCE;
            }
            case 6: {
               Holder2 holder = (Holder2)this.first;
               PagerModel pager = (PagerModel)this.second;
               LazyItemScope scope = (LazyItemScope)this.third;
               Value3 value = (Value3)holder.getValue();
               // A new token and wrapper are built on each call from the current config source
               // value and holder value.
               Token token = new Token((ConfigSource)pager.config.source.getValue(), value);
               return new Wrapper2(pager, value, scope, token);
            }
            case 7: {
               Function1 callback = (Function1)this.first;
               BringIntoViewNode node = (BringIntoViewNode)this.second;
               Flag2 flag = (Flag2)this.third;
               OutlineScope scope = BringIntoViewNode.SHARED_SCOPE;
               // The callback fills the shared scope first; the comparisons below read what it
               // set.
               callback.invoke(scope);
               boolean sameShape = MediaDownloadUi.equalsNullSafe(node.lastShape, scope.shape);
               boolean clipChanged = node.lastClip != scope.clip;
               ComposeUtils outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
               boolean sameBounds = MediaDownloadUi.equalsNullSafe(node.lastBounds, outline.getDispatcher());
               // The flag reports only whether the outline bounds changed, not shape or clip
               // changes.
               flag.value = !sameBounds;
               if (!sameShape || clipChanged || !sameBounds) {
                  node.lastShape = scope.shape;
                  node.lastClip = scope.clip;
                  ComposeUtils current = scope.outline;
                  FocusBounds empty = FocusBounds.EMPTY;
                  FocusBounds bounds;
                  // A missing outline or missing outline bounds fall back to EMPTY for both cached
                  // bounds fields.
                  if (current == null || (bounds = current.getDispatcher()) == null) {
                     bounds = empty;
                  }

                  node.lastBounds = bounds;
                  ComposeUtils latest = scope.outline;
                  if (latest != null) {
                     FocusBounds latestBounds = latest.getDispatcher();
                     if (latestBounds != null) {
                        Bounds rounded = CoroutineRunner.roundOut(latestBounds);
                        empty = new FocusBounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                     }
                  }

                  node.lastRoundedBounds = empty;
                  // The layer is invalidated only after a first placement, and only when the clip
                  // changed or clipping is on and the shape changed; a bounds-only change never
                  // invalidates.
                  if (node.placed && (clipChanged || node.lastClip && !sameShape)) {
                     node.owner.invalidateLayer();
                  }
               }

               // Set after the check, so the first run caches values without invalidating.
               node.placed = true;
               return Unit.INSTANCE;
            }
            case 8: {
               View view = (HostView)this.first;
               AttachStateListener listener = (AttachStateListener)this.second;
               Checks callbacks = (Checks)this.third;
               // Both registrations are undone together, the attach listener on the view and the
               // callbacks in the view's stored state.
               view.removeOnAttachStateChangeListener(listener);
               ComposeUtils.getViewState(view).listeners.remove(callbacks);
               return Unit.INSTANCE;
            }
            default: {
               ServerResponse response = (ServerResponse)this.first;
               Function1 parser = (Function1)this.second;
               ProgressListener listener = (ProgressListener)this.third;

               Object result;
               try {
                  if (!response.successful) {
                     int code = response.code;
                     // Status 401 maps to AUTH_FAILED; every other unsuccessful code maps to
                     // HTTP_ERROR, carrying the code.
                     ServerError error = code == 401 ? ServerError.AUTH_FAILED : ServerError.HTTP_ERROR;
                     throw new ServerException(error, code, null, 4);
                  }

                  try {
                     if (false) {
                        throw (ServerException)null;
                     }

                     if (false) {
                        throw (SocketTimeoutException)null;
                     }

                     ResponseContent body = response.body;
                     // With a progress listener, the body stream is wrapped together with its
                     // content length; without one the raw stream goes to the parser.
                     result = parser.invoke(listener == null ? body.stream() : new ResponseWrapper(body.stream(), body.contentLength(), listener));
                  } catch (BodyParseException e) {
                     throw new ServerException(ServerError.BAD_RESPONSE, null, e, 2);
                  } catch (ServerException e) {
                     throw e;
                  } catch (SocketTimeoutException e) {
                     throw new ServerException(ServerError.TIMEOUT, null, e, 2);
                  } catch (IOException e) {
                     throw new ServerException(ServerError.INTERRUPTED, null, e, 2);
                  }
               } catch (Throwable e) {
                  // On any failure, including the unsuccessful-status throw, the response is
                  // closed with the throwable passed along before rethrowing; on success it is
                  // closed after parsing.
                  DelayUtils.closeFinally(response, e);
                  throw e;
               }

               response.close();
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged, so callers see the original exception type instead of a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable leave without a throws clause; the declared
      // return value is never produced.
      throw (T)thrown;
   }
}
