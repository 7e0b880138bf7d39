/*
 * Composable content that draws one badge button inviting the user to watch another playlist,
 * passing the modifier and a boolean flag through to ChannelBadge. The click action is a
 * remembered PlaylistSwitchAction built from the playlist list, a MutableState and a callback.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class PlaylistMenuLambda implements Function4 {
    public final Function1 getDefaultInstance;
    public final List getDescriptor;
    public final MutableState getName;

    public PlaylistMenuLambda(List list, Function1 action1, MutableState mutableState2) {
        this.getDescriptor = list;
        this.getDefaultInstance = action1;
        this.getName = mutableState2;
    }

    @Override // unnamed.ContentRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Modifier eq = (Modifier) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // A caller flag slot of 0 means the change state is unknown, so it is tested here: 4 for
        // changed or 2 for same in the modifier slot, and 32 or 16 in the boolean slot.
        if ((intValue & 6) == 0) {
            i = (composer.changed(eq) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(booleanValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146; for example, incoming flags 0 with both
        // arguments unchanged give 18, and 18 & 147 is 18, so the body still runs.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            List list = this.getDescriptor;
            // Two or more playlists give the plural label; one or none give the singular.
            String str = list.size() > 1 ? "Watch my other playlists" : "Watch my other playlist";
            Modifier Modifier = Surfaces.withShimmer(eq, booleanValue, composer);
            boolean h = composer.changedInstance(list);
            boolean f = composer.changed(this.getName) | h | composer.changed(this.getDefaultInstance);
            Object P = composer.rememberedValue();
            if (f || P == ScreenDefaults.Default) {
                P = new PlaylistSwitchAction(list, this.getName, this.getDefaultInstance, (byte) 0);
                composer.remember(P);
            }
            // Shifting by 9 moves the boolean's change bits into ChannelBadge's fifth-argument
            // slot, where the same boolean is passed; for example 32 becomes 16384.
            Surfaces.ChannelBadge(str, (Function0) P, Modifier, null, booleanValue, 0, composer, (i << 9) & 57344, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
