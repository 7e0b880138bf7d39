package unnamed;

import kotlin.jvm.functions.Function0;

/** Default actions. Kind 16 (SignInScreens.InputField's trailing action when none is given): does nothing. */
public final class ActionCallbackHolder2 implements Function0 {
    public final byte kind;

    public ActionCallbackHolder2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
