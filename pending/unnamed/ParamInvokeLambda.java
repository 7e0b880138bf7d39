/*
 * Stores one call's arguments so the call can be replayed: apply2 takes a Composer as its first
 * argument, ignores the second, and passes the five stored values, that composer and flags derived
 * from changed to the content's seven-argument invoke, returning Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the content with the stored arguments and a composer.
 */
public final class ParamInvokeLambda implements BinaryFunction {

    public final RestartableComposableLambda content;

    public final Object first;

    public final Boolean flag;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Kept raw and converted on every apply2 call.
     */
    public final int changed;

    public ParamInvokeLambda(RestartableComposableLambda composableContent, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.content = composableContent;
        this.first = obj;
        this.flag = bool;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException.
        Composer composer = (Composer) obj;
        // The lowest bit is always set on top of the converted flags.
        int changedFlags = ComposeFlags.toChangedFlags(this.changed) | 1;
        // The argument order matches the constructor's.
        this.content.invokeSevenArgs(this.first, this.flag, this.second, this.third, this.fourth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
