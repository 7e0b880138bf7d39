package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

// SectionLambda case 0, moved unchanged: nothing builds that kind (GuideIcons builds only kind 1; the default stays).
final class SectionLambdaCases {
    public final byte kind;
    public final Function0 action;
    public final Modifier modifier;

    SectionLambdaCases(Function0 action, Modifier modifier, byte kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function0 action = this.action;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                HomeScreensKt.SectionAction(action, modifier, composer, FlowRunner.updateFlags(7));
                return unit;
        }
        return unit;
    }
}
