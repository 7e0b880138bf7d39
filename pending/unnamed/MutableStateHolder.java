/*
 * Holds a component's state: three boolean state holders that start false, a callback built with
 * this holder, a gesture recorder and a config function. isVisible reads the first flag, collect
 * runs a suspend block built from this holder, provider and block, and scaleFloat maps a float
 * through config.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
public final class MutableStateHolder implements StateHolder {
    public final Function1 config;
    public final SourceCallback callback;
    public final GestureRecorder recorder;
    public final Colors visibleFlag;
    public final Colors secondFlag;
    public final Colors thirdFlag;

    /**
     * All three flags start false.
     */
    public MutableStateHolder(Function1 config) {
        this.config = config;
        this.callback = new SourceCallback(this);
        recorder = new GestureRecorder();
        Boolean b = Boolean.FALSE;
        visibleFlag = SearchHelpers.createStateHolder(b);
        secondFlag = SearchHelpers.createStateHolder(b);
        thirdFlag = SearchHelpers.createStateHolder(b);
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) visibleFlag.getValue();
    }

    @Override
    public final Object collect(StateFlowProvider provider, BinaryFunction block, BaseContinuation continuation) {
        Object o = MediaDownloadUi.runSuspendBlock(new SuspendTaskContinuation(this, provider, block, null, (byte) 6), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means the block finished, so Unit is returned.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    /**
     * config must return a Number, or the cast fails.
     */
    @Override
    public final float scaleFloat(float f) {
        return ((Number) config.invoke(f)).floatValue();
    }
}
