/*
 * Stores an action and a Modifier. apply2, called with a Composer and an Integer, renders
 * GuideIcons.GuideIcon from them, passing flags computed by FlowRunner.updateFlags(1).
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
/**
 * kind 0 (moved to SectionLambdaCases) renders SectionAction and any other value renders GuideIcon, both with the stored action
 * and modifier.
 */
public final class SectionLambda implements BinaryFunction {
    public final byte kind;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * The flags argument is not stored; apply2 computes its own value.
     */
    public SectionLambda(Function0 action, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function0 action = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            default:
                GuideIcons.GuideIcon(action, modifier, composer, FlowRunner.updateFlags(1));
                break;
        }
        return unit;
    }
}
