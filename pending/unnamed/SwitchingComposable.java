/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer and an
 * Integer. Each constructor fills the same untyped fields. apply() reads kind to pick the target,
 * casts the fields back to that target's parameter types, and passes changedFlags through
 * FlowRunner.updateChangedFlags. It then returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * Kinds 0 to 6 all render CategoryRowSlot with the same arguments. The second constructor sets
 * kind 7, which reaches the default branch and renders PlayerSurfaceFrame.
 */
public final class SwitchingComposable implements BinaryFunction {
    /**
     * Taken as-is from the first constructor's byte argument. Only values 0 to 6 select the
     * CategoryRowSlot branches.
     */
    public final byte kind;
    /**
     * Typed Object so both constructors can share it: a category key String in one and a
     * PlayerSurface in the other.
     */
    public final Object subject;
    public final Object target;
    public final Object callback;
    public final boolean flag;
    /**
     * Holds either a Callback1 or a ComposableLambdaImpl, so both must be assignable to
     * FunctionBase for the constructors to compile.
     */
    public final FunctionBase content;
    public final int changedFlags;

    /**
     * function1 goes to callback and function12 to content. apply() passes them back in that same
     * order.
     */
    public SwitchingComposable(String categoryKey, RowConfig categoryShelfConfig, boolean isFirstRow, Callback1 function1, Callback1 function12, int i, byte b) {
        this.kind = b;
        this.subject = categoryKey;
        this.target = categoryShelfConfig;
        this.flag = isFirstRow;
        this.callback = function1;
        this.content = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before they pass through updateChangedFlags.
        int iUpdateChangedFlags = FlowRunner.updateChangedFlags(this.changedFlags | 1);
        // Every branch receives the same composer and the same recomputed flags. Only the target
        // function and the field casts differ.
        switch (this.kind) {
            case 0:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 1:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 2:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 3:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 4:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 5:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            case 6:
                HomeScreensKt.CategoryRowSlot((String) this.subject, (RowConfig) this.target, this.flag, (Callback1) this.callback, (Callback1) this.content, composer, iUpdateChangedFlags);
                break;
            default:
                // These casts match only the second constructor's fields. A first-constructor
                // object with kind 7 or more would fail here.
                Padding.PlayerSurfaceFrame((PlayerSurface) this.subject, (Modifier) this.target, (PlayerConfig) this.callback, this.flag, (ComposableLambdaImpl) this.content, composer, iUpdateChangedFlags);
                break;
        }
        // The returned value is Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * kind is fixed at 7, so apply() always takes the default branch.
     */
    public SwitchingComposable(PlayerSurface playerSurface, Modifier eventContext, PlayerConfig tmdbInput, boolean animateOnTap, ComposableLambdaImpl playerContent, int i) {
        this.kind = 7;
        this.subject = playerSurface;
        this.target = eventContext;
        this.callback = tmdbInput;
        this.flag = animateOnTap;
        this.content = playerContent;
        this.changedFlags = i;
    }
}
