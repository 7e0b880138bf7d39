/*
 * Runs one player action, chosen by the kind fixed at construction, as a no-argument callback.
 * Kinds 0 and 4 both call PlayerActions.perform and return the unit value. Kinds 1 to 3, 5 and 6
 * drive the player's controls or scroll the channel list, and return Boolean.TRUE. Any other kind
 * closes the active session's handle, or runs the player's fallback when no session is active.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlayerCommand implements Function0 {

    public final byte kind;

    public final PlayerHost player;

    public PlayerCommand(PlayerHost player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitResult unit = UnitResult.VALUE;
        PlayerHost player = this.player;
        switch (kind) {
            case 0:
                PlayerActions.perform(player);
                return unit;
            case 1:
                player.controls.stepForward(true);
                return Boolean.TRUE;
            case 2:
                player.controls.stepBackward(true);
                return Boolean.TRUE;
            case 3:
                player.controls.refresh();
                return Boolean.TRUE;
            case 4:
                PlayerActions.perform(player);
                return unit;
            case 5:
                player.controls.toggle();
                return Boolean.TRUE;
            case 6:
                // Scrolls the panel's list to the selected index, read when invoked rather than
                // when built.
                ChannelPanel panel = player.session.panel;
                int index = player.selection.index;
                panel.listState.scroller.scrollTo(index);
                return Boolean.TRUE;
            default:
                PlaybackSession session = player.session;
                Function0 fallback = player.fallback;
                // With an active session, a null handle is skipped but TRUE is still returned; the
                // fallback runs only when the session is inactive.
                if (session.isActive()) {
                    SessionHandle handle = session.handle;
                    if (handle != null) {
                        ((SessionHandleImpl) handle).close();
                    }
                    return Boolean.TRUE;
                } else {
                    Function0 defaultCallback = fallback;
                    fallback.invoke();
                    return Boolean.TRUE;
                }
        }
    }
}
