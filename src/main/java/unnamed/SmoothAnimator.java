/*
 * Function1 with two behaviors chosen by kind. Kind 0 takes a focus state and animates an
 * Animatable to smoothTime when focused or back to 1.0 when not. Kind 1 takes a frame timestamp,
 * steps a Smoother's animation spec by the scaled elapsed time toward Smoother.ZERO, stores the
 * new value, velocity and time, and passes the value change to a callback.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
public final class SmoothAnimator implements Function1 {
   public final byte kind;
   public final float smoothTime;
   public final Object target;
   public final Object callback;

   /**
    * Kind 1: smoothTime divides elapsed time; zero makes each frame jump by the spec's full
    * duration.
    */
   public SmoothAnimator(Smoother target, float smoothTime, Function1 callback) {
      this.kind = (byte)1;
      this.target = target;
      this.smoothTime = smoothTime;
      this.callback = callback;
   }

   /**
    * Kind 0: smoothTime is the value reached while focused.
    */
   public SmoothAnimator(float smoothTime, Animatable target, CoroutineScope callback) {
      this.kind = (byte)0;
      this.smoothTime = smoothTime;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object callback = this.callback;
      float smoothTime = this.smoothTime;
      Object target = this.target;
      switch (kind) {
         case 0:
            Animatable context = (Animatable)target;
            CoroutineScope scope = (CoroutineScope)callback;
            FocusState flags = (FocusState)input;
            // Throws NullPointerException if the focus state is null.
            flags.getClass();
            if (flags.isFocused()) {
               Surfaces.animateTo(context, scope, smoothTime, 300);
            } else {
               Surfaces.animateTo(context, scope, 1.0F, 500);
            }

            return result;
         default:
            // Advances the animation to the given frame time and reports the value change.
            Smoother smoother = (Smoother)target;
            Function1 action = (Function1)callback;
            long timestamp = (Long)input;
            long previous = smoother.lastFrameTime;
            // Long.MIN_VALUE marks no earlier frame, so the first frame has zero elapsed time and
            // keeps the current value.
            if (previous == Long.MIN_VALUE) {
               smoother.lastFrameTime = timestamp;
               previous = timestamp;
            }

            float current;
            AnimationVector1D start = new AnimationVector1D(current = smoother.value);
            AnimationVector1D velocity = Smoother.ZERO;
              // Example: 16000000 elapsed with smoothTime 2 gives a play time of 8000000; with
              // smoothTime 0 the full spec duration is used.
              long delta = smoothTime == 0.0F
                  ? smoother.spec.getDurationNanos(new AnimationVector1D(current), velocity, smoother.lastVelocity)
                  : MathUtils.roundToLong((float) (timestamp - previous) / smoothTime);
            float nextValue = ((AnimationVector1D) smoother.spec.getValueFromNanos(delta, start, velocity, smoother.lastVelocity)).getValue();
            smoother.lastVelocity = (AnimationVector1D) smoother.spec.getVelocityFromNanos(delta, start, velocity, smoother.lastVelocity);
            smoother.lastFrameTime = timestamp;
            // Change is old minus new: value 10 stepping to 7 sends 3 to the callback.
            float change = smoother.value - nextValue;
            smoother.value = nextValue;
            action.invoke(change);
            return result;
      }
   }
}
