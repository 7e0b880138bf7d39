package unnamed;

import okhttp3.Request;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Every action shares the five ref slots, with a different type in each slot per state. Each
 * constructor's slot order must match the casts in invoke().
 */
public final class StateTask implements Function0 {
   // Selects which action invoke() performs.
   public final byte state;
   public final Object firstRef;
   public final Object secondRef;
   public final Object thirdRef;
   public final Object fourthRef;
   public final Object fifthRef;

   public StateTask(Connection connection, StreamController controller, MutableState2 idState, MutableState2 pendingState, MarqueeHub hub) {
      this.state = (byte)6;
      this.thirdRef = connection;
      this.fourthRef = controller;
      this.firstRef = idState;
      this.secondRef = pendingState;
      this.fifthRef = hub;
   }

   public StateTask(MutableState2 item, CoroutineScope2 owner, MutableState2 callback, UnaryCallback trackId, MutableState2 fourthRef) {
      this.state = (byte)0;
      this.firstRef = item;
      this.fourthRef = owner;
      this.secondRef = callback;
      this.fifthRef = trackId;
      this.thirdRef = fourthRef;
   }

   public StateTask(Event item, Extra owner, MutableState2 callback, MutableState2 trackId, Clock fourthRef, Function0 fifthRef) {
      this.state = (byte)4;
      this.thirdRef = item;
      this.firstRef = callback;
      this.secondRef = trackId;
      this.fourthRef = fourthRef;
      this.fifthRef = fifthRef;
   }

   /**
    * The only constructor that can produce states 1 and 5. The caller must put each object in the
    * slot that state casts it from.
    */
   public StateTask(Object firstRef, Object secondRef, Object thirdRef, Object fourthRef, Object fifthRef, byte state) {
      this.state = state;
      this.firstRef = firstRef;
      this.secondRef = secondRef;
      this.thirdRef = thirdRef;
      this.fourthRef = fourthRef;
      this.fifthRef = fifthRef;
   }

   public StateTask(List items, Item item, MarqueeHub hub, MutableState2 selectionState, MutableState2 profileState) {
      this.state = (byte)2;
      this.thirdRef = items;
      this.fourthRef = item;
      this.fifthRef = hub;
      this.firstRef = selectionState;
      this.secondRef = profileState;
   }

   public StateTask(Item item, MarqueeHub hub, MutableState2 selectionState, MutableState2 profileState, MutableState2 targetState) {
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
      UnitValue unit = UnitValue.INSTANCE;
      Object fifth = this.fifthRef;
      Object second = this.secondRef;
      Object first = this.firstRef;
      Object fourth = this.fourthRef;
      Object third = this.thirdRef;
      switch(state) {
      case 0:
         MutableState2 visibleState = (MutableState2)first;
         CoroutineScope2 scope = (CoroutineScope2)fourth;
         MutableState2 runningState = (MutableState2)second;
         UnaryCallback action = (UnaryCallback)fifth;
         MutableState2 resultState = (MutableState2)third;
         // Hides the item whether or not a new run starts.
         visibleState.setValue(Boolean.FALSE);
         // The flag is set before launching, so repeated calls while a run is active start only
         // one coroutine.
         if (!(Boolean)runningState.getValue()) {
            runningState.setValue(Boolean.TRUE);
            FrameworkManager.startCoroutineWithDefaults(scope, null, new SuspendBlock(action, runningState, resultState, null, (byte) 1), 3);
         }

         return unit;
      case 1:
         Dispatcher2 dispatcher = (Dispatcher2)first;
         Function0 task = (Function0)second;
         Request request = (Request)third;
         String tag = (String)fourth;
         Params params = (Params)fifth;
         dispatcher.dispatch(task, request, tag, params);
         return unit;
      case 2:
         List items = (List)third;
         String itemKey = ((Item)fourth).key;
         MarqueeHub hub = (MarqueeHub)fifth;
         MutableState2 selectionState = (MutableState2)first;
         ListSource profileSource = (MutableState2)second;
         // Selection only toggles when there are at least two items. With fewer, nothing changes.
         if (items.size() >= 2) {
            Payload current = (Payload)selectionState.getValue();
            // Choosing the already-selected key clears the selection. Otherwise it selects the key
            // with the order list stored under the current profile value.
            if (FrameworkManager.equalsNullSafe(current != null ? current.key : null, itemKey)) {
               selectionState.setValue((Object)null);
            } else {
               selectionState.setValue(new Payload(itemKey, (List)((Map)hub.categoryOrderPrefs.state.getValue()).get((String)profileSource.getValue())));
            }
         }

         return unit;
      case 3:
         Item item = (Item)fourth;
         MarqueeHub orderHub = (MarqueeHub)fifth;
         MutableState2 clearedState = (MutableState2)first;
         ListSource orderSource = (MutableState2)second;
         MutableState2 targetState = (MutableState2)third;
         // Clears the first state before setting the target, so the two never hold a payload
         // together.
         clearedState.setValue((Object)null);
         targetState.setValue(new Payload(item.key, (List)((Map)orderHub.categoryOrderPrefs.state.getValue()).get((String)orderSource.getValue())));
         return unit;
      case 4:
         Event event = (Event)third;
         MutableState2 pendingState = (MutableState2)first;
         MutableState2 doneState = (MutableState2)second;
         Clock clock = (Clock)fourth;
         Function0 actionCallback = (Function0)fifth;
         // The state updates come before the clock update and the callback, so they still apply if
         // the callback throws.
         pendingState.setValue((Object)null);
         doneState.setValue(Boolean.TRUE);
         clock.update(event.value);

         // Any Throwable from the callback is swallowed, and invoke() still returns normally.
         try {
            Function0 fallback = actionCallback;
            actionCallback.invoke();
         } catch (Throwable ignored) {
         }

         return unit;
      case 5:
         StreamController controller = (StreamController)first;
         FilmPlayer filmPlayer = (FilmPlayer)second;
         MarqueeHub telemetryHub = (MarqueeHub)third;
         CoroutineScope2 refreshScope = (CoroutineScope2)fourth;
         Handler2 handler = (Handler2)fifth;
         // While the lock is on and the current channel is restricted, nothing reloads.
         if ((Boolean)ParentalControl.lockedFlow.getValue()) {
            Connection channel = controller.getCurrentChannel();
            if (channel != null && channel.restricted) {
               return unit;
            }
         }

         // Acts only with a current channel and an inactive player. With telemetry enabled it
         // refreshes through a coroutine, otherwise it reloads at once.
         if (controller.getCurrentChannel() != null && !filmPlayer.player.isActive()) {
            if (telemetryHub.telemetry.isEnabled()) {
               FrameworkManager.startCoroutineWithDefaults(refreshScope, null, new DelayedRefresh(handler, filmPlayer, controller, null, (byte) 1), 3);
            } else {
               controller.reload();
            }
         }

         return unit;
      // Handles state 6 and any state value not listed above.
      default:
         Connection connection = (Connection)third;
         StreamController streamController = (StreamController)fourth;
         MutableState2 idState = (MutableState2)first;
         MutableState2 clearState = (MutableState2)second;
         MarqueeHub startHub = (MarqueeHub)fifth;
         // The id is recorded and the second state cleared before the stream restarts.
         idState.setValue(connection.id);
         clearState.setValue((Object)null);
         StreamController.restartStream$default(streamController, connection, new StartupCoroutine(startHub, null, (byte) 3), 2);
         return unit;
      }
   }
}
