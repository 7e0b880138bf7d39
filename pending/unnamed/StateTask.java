/*
 * Packs one of seven actions into a no-argument callback: each constructor stores its arguments in
 * five untyped slots and sets a state code, and invoke() switches on that code, casts the slots
 * back to the types that branch expects, and runs the action, always returning Unit. Slot meaning
 * differs per state, so each constructor's assignment order must match the casts in its branch.
 */
package unnamed;

import unnamed.CategoryItem;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import unnamed.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.Channel2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import okhttp3.Request;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class StateTask implements Function0 {
   // Selects which action invoke() performs.
   public final byte state;
   /**
    * Untyped slots whose meaning depends on state; invoke() throws ClassCastException if a slot
    * holds the wrong type for that branch.
    */
   public final Object firstRef;
   public final Object secondRef;
   public final Object thirdRef;
   public final Object fourthRef;
   public final Object fifthRef;

   /**
    * State 6 has no case of its own and runs the default branch.
    */
   public StateTask(Channel2 connection, StreamController controller, MutableState idState, MutableState pendingState, MarqueeHub hub) {
      this.state = (byte)6;
      this.thirdRef = connection;
      this.fourthRef = controller;
      this.firstRef = idState;
      this.secondRef = pendingState;
      this.fifthRef = hub;
   }

   /**
    * Parameter names do not match use: invoke() reads first as a visibility flag, second as a
    * running flag, fifth as the action and third as the result state.
    */
   public StateTask(MutableState item, CoroutineScope owner, MutableState callback, Function1 trackId, MutableState fourthRef) {
      this.state = (byte)0;
      this.firstRef = item;
      this.fourthRef = owner;
      this.secondRef = callback;
      this.fifthRef = trackId;
      this.thirdRef = fourthRef;
   }

   public StateTask(Event item, Extra owner, MutableState callback, MutableState trackId, Clock fourthRef, Function0 fifthRef) {
      this.state = (byte)4;
      this.thirdRef = item;
      this.firstRef = callback;
      this.secondRef = trackId;
      this.fourthRef = fourthRef;
      this.fifthRef = fifthRef;
   }

   /**
    * The only way to build states 1 and 5; the caller must place each object in the slot that
    * branch casts it from, and any code outside 0 to 5 runs the default branch.
    */
   public StateTask(Object firstRef, Object secondRef, Object thirdRef, Object fourthRef, Object fifthRef, byte state) {
      this.state = state;
      this.firstRef = firstRef;
      this.secondRef = secondRef;
      this.thirdRef = thirdRef;
      this.fourthRef = fourthRef;
      this.fifthRef = fifthRef;
   }

   public StateTask(List items, CategoryItem item, MarqueeHub hub, MutableState selectionState, MutableState profileState) {
      this.state = (byte)2;
      this.thirdRef = items;
      this.fourthRef = item;
      this.fifthRef = hub;
      this.firstRef = selectionState;
      this.secondRef = profileState;
   }

   public StateTask(CategoryItem item, MarqueeHub hub, MutableState selectionState, MutableState profileState, MutableState targetState) {
      this.state = (byte)3;
      this.fourthRef = item;
      this.fifthRef = hub;
      this.firstRef = selectionState;
      this.secondRef = profileState;
      this.thirdRef = targetState;
   }

   @Override
   public final Object invoke() {
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      Object fifth = this.fifthRef;
      Object second = this.secondRef;
      Object first = this.firstRef;
      Object fourth = this.fourthRef;
      Object third = this.thirdRef;
      switch(state) {
      case 0:
         MutableState visibleState = (MutableState)first;
         CoroutineScope scope = (CoroutineScope)fourth;
         MutableState runningState = (MutableState)second;
         Function1 action = (Function1)fifth;
         MutableState resultState = (MutableState)third;
         // Hides first, then launches only if not already running; setting the flag before the
         // launch makes repeated calls while it is true do nothing.
         visibleState.setValue(Boolean.FALSE);
         if (!(Boolean)runningState.getValue()) {
            runningState.setValue(Boolean.TRUE);
            Coroutines.startCoroutineWithDefaults(scope, null, new SuspendBlock(action, runningState, resultState, null, (byte) 1), 3);
         }

         return unit;
      case 1:
         Dispatcher2 dispatcher = (Dispatcher2)first;
         Function0 task = (Function0)second;
         Request request = (Request)third;
         String tag = (String)fourth;
         LayoutDirection params = (LayoutDirection)fifth;
         dispatcher.dispatch(task, request, tag, params);
         return unit;
      case 2:
         List items = (List)third;
         String itemKey = ((CategoryItem)fourth).key;
         MarqueeHub hub = (MarqueeHub)fifth;
         MutableState selectionState = (MutableState)first;
         State profileSource = (MutableState)second;
         // With fewer than two items, for example one, the selection is left unchanged.
         if (items.size() >= 2) {
            Payload current = (Payload)selectionState.getValue();
            // Toggles selection: choosing the already selected key clears it, any other key
            // selects it with that profile's stored category order.
            if (CoroutineUtilsKt.equalsNullSafe(current != null ? current.key : null, itemKey)) {
               selectionState.setValue((Object)null);
            } else {
               // Map.get returns null for an unknown profile, so the Payload may carry a null
               // order list.
               selectionState.setValue(new Payload(itemKey, (List)((Map)hub.categoryOrderPrefs.state.getValue()).get((String)profileSource.getValue())));
            }
         }

         return unit;
      case 3:
         CategoryItem item = (CategoryItem)fourth;
         MarqueeHub orderHub = (MarqueeHub)fifth;
         MutableState clearedState = (MutableState)first;
         State orderSource = (MutableState)second;
         MutableState targetState = (MutableState)third;
         // Unlike case 2 this branch has no size check: it always clears the first state and sets
         // the target.
         clearedState.setValue((Object)null);
         targetState.setValue(new Payload(item.key, (List)((Map)orderHub.categoryOrderPrefs.state.getValue()).get((String)orderSource.getValue())));
         return unit;
      case 4:
         Event event = (Event)third;
         MutableState pendingState = (MutableState)first;
         MutableState doneState = (MutableState)second;
         Clock clock = (Clock)fourth;
         Function0 actionCallback = (Function0)fifth;
         // State is cleared, marked done and the clock updated before the callback, so a throwing
         // callback still leaves these changes in place.
         pendingState.setValue((Object)null);
         doneState.setValue(Boolean.TRUE);
         clock.update(event.value);

         try {
            Function0 fallback = actionCallback;
            // Any Throwable from the callback is swallowed, so invoke() still returns Unit.
            actionCallback.invoke();
         } catch (Throwable ignored) {
         }

         return unit;
      case 5:
         StreamController controller = (StreamController)first;
         FilmPlayer filmPlayer = (FilmPlayer)second;
         MarqueeHub telemetryHub = (MarqueeHub)third;
         CoroutineScope refreshScope = (CoroutineScope)fourth;
         Handler2 handler = (Handler2)fifth;
         // While parental lock is on, a locked current channel is never reloaded.
         if ((Boolean)ParentalControl.lockedFlow.getValue()) {
            Channel2 channel = controller.getCurrentChannel();
            if (channel != null && channel.locked) {
               return unit;
            }
         }

         // Only acts when a channel is set and the player is inactive; with telemetry enabled it
         // defers to a refresh coroutine, otherwise it reloads at once.
         if (controller.getCurrentChannel() != null && !filmPlayer.player.isActive()) {
            if (telemetryHub.telemetry.isEnabled()) {
               Coroutines.startCoroutineWithDefaults(refreshScope, null, new DelayedRefresh(handler, filmPlayer, controller, null, (byte) 1), 3);
            } else {
               controller.reload();
            }
         }

         return unit;
      default:
         Channel2 connection = (Channel2)third;
         StreamController streamController = (StreamController)fourth;
         MutableState idState = (MutableState)first;
         MutableState clearState = (MutableState)second;
         MarqueeHub startHub = (MarqueeHub)fifth;
         // The id is recorded and the second state cleared before playback starts.
         idState.setValue(connection.id);
         clearState.setValue((Object)null);
         StreamController.play(streamController, connection, new StartupCoroutine(startHub, null, (byte) 3), 2);
         return unit;
      }
   }
}
