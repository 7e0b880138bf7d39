/*
 * Runs one of four state updates, chosen by switching_field, over three MutableState holders whose
 * contents differ per case. Values 0 and 1 set the first holder to AuthStep.CHOOSE or
 * AuthStep.ANOTHER and copy the second holder's List into the third. Value 2 moves the first
 * holder's AuthStep into the second and clears the third. Any other value treats the first holder
 * as a Float fraction.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ChooseStateAction implements Function0 {
    public final byte switching_field;
    public final MutableState openOptionsDialog;
    public final MutableState selectedOption;
    public final MutableState tempQuery;

    public ChooseStateAction(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, byte b) {
        this.switching_field = b;
        this.openOptionsDialog = mutableState2;
        this.selectedOption = mutableState22;
        this.tempQuery = mutableState23;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        byte b = this.switching_field;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    ActivityHost activityHost = PlaybackScreenKt.defaultOptions;
                    // When the fraction is non-null it is multiplied by the third holder's long,
                    // truncated, and passed to the Function1 held in the second holder. For
                    // example, 0.25 × 8000 passes 2000. The fraction is cleared either way.
                    Number f = (Float) this.openOptionsDialog.getValue();
                    if (f != null) {
                        ((Function1) this.selectedOption.getValue()).invoke(Long.valueOf((long) (f.floatValue() * ((Number) this.tempQuery.getValue()).longValue())));
                    }
                    this.openOptionsDialog.setValue(null);
                    return Unit.INSTANCE;
                }
                this.selectedOption.setValue((AuthStep) this.openOptionsDialog.getValue());
                this.tempQuery.setValue(null);
                return Unit.INSTANCE;
            }
            this.openOptionsDialog.setValue(AuthStep.ANOTHER);
            MutableState mutableState2 = this.selectedOption;
            this.tempQuery.setValue((List) mutableState2.getValue());
            return Unit.INSTANCE;
        }
        this.openOptionsDialog.setValue(AuthStep.CHOOSE);
        MutableState mutableState22 = this.selectedOption;
        this.tempQuery.setValue((List) mutableState22.getValue());
        return Unit.INSTANCE;
    }
}
