package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands a view's motion events to onTouchEvent, which answers whether it takes the gesture (LambdaFunction case 26). */
public final class TouchInterop {
    public Function1 onTouchEvent;
}
