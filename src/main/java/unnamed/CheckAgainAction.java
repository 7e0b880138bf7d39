/*
 * A Kotlin function reference named checkAgain that starts at most one check at a time. invoke
 * reads the shared checking flag, and when it is false sets it true and launches a CheckAgainTask
 * in the given scope. The task receives the callback, the same checking state and the result
 * state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
public final class CheckAgainAction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final MutableState checking;
    public final Function1 onCheck;
    public final MutableState resultState;

    public CheckAgainAction(CoroutineScope coroutineScope2, Function1 function1, MutableState mutableState2, MutableState mutableState22) {
        // Arity 0, the owner class, the name and the signature go to the Kotlin function-reference
        // base, which uses them to describe the reference; invoke does not read them.
        super(0, Errors2.class, "checkAgain", "ActivationLocked$checkAgain(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = coroutineScope2;
        this.checking = mutableState2;
        this.onCheck = function1;
        this.resultState = mutableState22;
    }

    @Override // unnamed.Drawable2
    public final Object invoke() {
        MutableState checking = this.checking;
        // Ignore the request while a check is already running.
        if (!(Boolean) checking.getValue()) {
            // The flag is set before launching, so a second invoke made while the task runs finds
            // it true and launches nothing.
            checking.setValue(Boolean.TRUE);
            CheckAgainTask task = new CheckAgainTask(this.onCheck, checking, this.resultState, null, (byte) 1);
            MediaDownloadUi.launch(this.scope, null, task, 3);
        }
        // Unit is returned whether or not a check was started.
        return Unit.INSTANCE;
    }
}
