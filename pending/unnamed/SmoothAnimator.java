package unnamed;

import kotlinx.coroutines.CoroutineScope;
/**
 * Kind 1 comes from the Smoother constructor and kind 0 from the Context3 one. The types of target
 * and callback depend on kind.
 */
public final class SmoothAnimator implements UnaryCallback {
   public final byte kind;
   public final float smoothTime;
   public final Object target;
   public final Object callback;

   public SmoothAnimator(Smoother target, float smoothTime, UnaryCallback callback) {
      this.kind = (byte)1;
      this.target = target;
      this.smoothTime = smoothTime;
      this.callback = callback;
   }

   public SmoothAnimator(float smoothTime, Context3 target, CoroutineScope callback) {
      this.kind = (byte)0;
      this.smoothTime = smoothTime;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      UnitValue result = UnitValue.INSTANCE;
      Object callback = this.callback;
      float smoothTime = this.smoothTime;
      Object target = this.target;
      switch (kind) {
         case 0:
            Context3 context = (Context3)target;
            CoroutineScope scope = (CoroutineScope)callback;
            Flags2 flags = (Flags2)input;
            flags.getClass();
            // Focused animates to smoothTime over 300, unfocused back to 1.0 over 500. Here
            // smoothTime serves as a target value.
            if (flags.isFocused()) {
               Surfaces.animateTo(context, scope, smoothTime, 300);
            } else {
               Surfaces.animateTo(context, scope, 1.0F, 500);
            }

            return result;
         default:
            // Advances the animation to the given frame time and reports the value change.
            Smoother smoother = (Smoother)target;
            UnaryCallback action = (UnaryCallback)callback;
            long timestamp = (Long)input;
            long previous = smoother.lastFrameTime;
            // Long.MIN_VALUE means no frame has been seen yet. The first frame therefore gets zero
            // elapsed time instead of a jump.
            if (previous == Long.MIN_VALUE) {
               smoother.lastFrameTime = timestamp;
               previous = timestamp;
            }

            float current;
            Vector start = new Vector(current = smoother.value);
            Vector velocity = Smoother.ZERO;
              // A smoothTime of zero uses the spec's full duration, jumping to the end. Otherwise
              // elapsed time is divided by smoothTime, e.g. 16 elapsed with 2.0 gives 8.
              long delta = smoothTime == 0.0F
                  ? smoother.spec.durationOf(new Vector(current), velocity, smoother.lastVelocity)
                  : MathUtils.roundToLong((float) (timestamp - previous) / smoothTime);
            float nextValue = ((Vector) smoother.spec.valueAt(delta, start, velocity, smoother.lastVelocity)).value;
            smoother.lastVelocity = (Vector) smoother.spec.velocityAt(delta, start, velocity, smoother.lastVelocity);
            smoother.lastFrameTime = timestamp;
            // Reports old minus new, so moving from 10 to 7 reports 3.
            float change = smoother.value - nextValue;
            smoother.value = nextValue;
            action.invoke(change);
            return result;
      }
   }
}
