/*
 * Composable two-argument callback that forwards to one of two composables, chosen by the
 * constructor that built it. Both constructors store their objects in the same two boxed slots
 * plus a long token, and apply2 casts them back according to the id. The first argument is the
 * Composer and the second an Integer. Neither Integer value nor the trailing constructor int is
 * used; each branch passes flags computed from a fixed constant through Duration.toUnits.
 */
package unnamed;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
public final class ForwardingAction implements Function2 {
    public final byte $forwarding_action_id;
    public final Object forwarding_action_boxed_first;
    public final Object forwarding_action_boxed_second;
    public final long forwarding_action_long_token;

    /**
     * Sets id 0: SetupState goes to the first slot, the Modifier to the second, and the int
     * argument is not stored.
     */
    public ForwardingAction(SetupState setupState, Modifier modifier, long j, int i) {
        this.$forwarding_action_id = (byte) 0;
        this.forwarding_action_boxed_first = setupState;
        this.forwarding_action_boxed_second = modifier;
        this.forwarding_action_long_token = j;
    }

    /**
     * Sets id 1. The long comes before the scope here, but it still lands in the token field and
     * the scope in the second slot.
     */
    public ForwardingAction(Channel2 channel2, long j, TabIndicatorScope scope, int i) {
        this.$forwarding_action_id = (byte) 1;
        this.forwarding_action_boxed_first = channel2;
        this.forwarding_action_long_token = j;
        this.forwarding_action_boxed_second = scope;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        byte b = this.$forwarding_action_id;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.forwarding_action_boxed_second;
        Object obj4 = this.forwarding_action_boxed_first;
        switch (b) {
            case 0: {
                SetupState setupState = (SetupState) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Duration.toUnits(1);
                Anchor0.showSetup(setupState, modifier, this.forwarding_action_long_token, composer, flags);
                return unit;
            }
            // Any id other than 0 takes this branch, which relies on the slots having been filled
            // by the Channel2 constructor.
            default: {
                Channel2 queryState = (Channel2) obj4;
                TabIndicatorScope showCatchUpSheet = (TabIndicatorScope) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Duration.toUnits(385);
                ComposerNonSkippable.showCatchUpSheet(queryState, this.forwarding_action_long_token, showCatchUpSheet, composer, flags);
                return unit;
            }
        }
    }
}
