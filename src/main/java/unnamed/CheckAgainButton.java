package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The licence screen's "Check again" button: asks the licence server again through the screen's
 * check (CheckAgainAction: one check at a time, checking set while it runs, checkedOnce after).
 */
public final class CheckAgainButton implements Function4 {
    public final CoroutineScope scope;
    public final Function1 check;
    public final MutableState checking;
    public final MutableState checkedOnce;

    public CheckAgainButton(CoroutineScope scope, Function1 check, MutableState checking, MutableState checkedOnce) {
        this.scope = scope;
        this.check = check;
        this.checking = checking;
        this.checkedOnce = checkedOnce;
    }

    @Override
    public Object invoke(Object modifier, Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean isFirst = (Boolean) first;
        CheckAgainAction action = new CheckAgainAction(scope, check, checking, checkedOnce);
        Function1 onClick = ignored -> action.invoke();
        String text = (Boolean) checking.getValue() ? "Checking\u2026" : "Check again";
        CommonUi.button(text, onClick, CommonUi.firstFocus((Modifier) modifier, isFirst, c), null, isFirst, 0, c, 0, 40);
        return Unit.INSTANCE;
    }
}
