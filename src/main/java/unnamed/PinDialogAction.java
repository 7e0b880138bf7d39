/*
 * Zero-argument action behind two PIN dialogs, chosen by the kind byte set in the constructor.
 * Kind 0 prompts for a new 4-digit PIN. Kind 1 asks for the current PIN through
 * ParentalControl.runIfPinEnabled and passes a kind-0 action along with it, so changing the PIN
 * chains both prompts.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class PinDialogAction implements Function0 {
    public final byte kind;
    public final PinNavigator pinNavigator;

    public PinDialogAction(final PinNavigator pinNavigator) {
        kind = 0;
        this.pinNavigator = pinNavigator;
    }

    /**
     * The DownloadsNavigator argument only selects kind 1; it is not stored.
     */
    public PinDialogAction(final DownloadsNavigator settings, final PinNavigator pinNavigator) {
        kind = 1;
        this.pinNavigator = pinNavigator;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final PinNavigator pinNavigator = this.pinNavigator;
        switch (kind) {
            case 0:
                {
                    pinNavigator.showPrompt("Choose a new 4-digit PIN", new SuspendingLoop(2, null, (byte) 2));
                    return unit;
                }
            default:
                {
                    final ParentalControl instance = ParentalControl.INSTANCE;
                    ParentalControl.runIfPinEnabled("Enter the PIN you have now.", new PinDialogAction(pinNavigator));
                    return unit;
                }
        }
    }
}
