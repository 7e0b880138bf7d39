/*
 * Draws one of two settings rows as list-scope composable content, chosen by the kind that the
 * constructor overload fixes. Kind 0 shows a row for no longer starting on a channel, with a
 * remembered RowClickAction. Kind 1 shows the update row. It observes the updater's status, starts
 * a remembered update-check effect, and derives the label and description from that status and
 * whether the device is a phone. It then attaches a remembered StateAction as the click handler.
 * Both kinds skip their body when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.State;import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
public final class UpdateChannelContent implements Function3 {
    public final byte type;
    public final MarqueeHub actions;
    public final boolean isPhone;
    public final FocusRequester dispatcher;

    /**
     * The boolean-first overload selects kind 0 and the MarqueeHub-first overload selects kind 1;
     * the fields are otherwise the same.
     */
    public UpdateChannelContent(boolean isPhone, MarqueeHub actions, FocusRequester dispatcher) {
        this.type = 0;
        this.isPhone = isPhone;
        this.actions = actions;
        this.dispatcher = dispatcher;
    }

    public UpdateChannelContent(MarqueeHub actions, boolean isPhone, FocusRequester dispatcher) {
        this.type = 1;
        this.actions = actions;
        this.isPhone = isPhone;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte type = this.type;
        Object ByteSpec = ScreenDefaults.Default;
        FocusRequester Function0 = this.dispatcher;
        boolean phone = this.isPhone;
        MarqueeHub actions = this.actions;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0 -> {
                ListScope ListScope = (ListScope) obj;
                Composer Composer = (Composer) obj2;
                int flags = (Integer) obj3;
                ListScope.getClass();
                // If the caller set neither bit of 6, the scope is checked, recording 4 if it
                // changed or 2 if not. The test (flags & 14) == 4 below then counts a changed
                // scope as a changed input.
                if ((flags & 6) == 0) {
                    flags |= Composer.changedInstance(ListScope) ? 4 : 2;
                }
                if (Composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    boolean obs = Composer.changed(phone) | ((flags & 14) == 4) | Composer.changed(actions);
                    Object next = Composer.rememberedValue();
                    // Rebuilt when phone, the scope or actions changed, or when nothing is
                    // remembered yet; otherwise the earlier action is reused.
                    if (obs || next == ByteSpec) {
                        next = new RowClickAction(phone, ListScope, Function0, actions);
                        Composer.updateRememberedValue(next);
                    }
                    Function0 action = (Function0) next;
                    PlaylistUi.InfoRow("Stop starting on this channel", null, action, null,
                                    "The app opens on the Channels page instead", 0L, Composer, 24630, 40);
                } else {
                    Composer.skipToGroupEnd();
                }
            }
            default -> {
                ListScope ListScope = (ListScope) obj;
                Composer ml = (Composer) obj2;
                int flags = (Integer) obj3;
                ListScope.getClass();
                if (ml.shouldExecute((flags & 17) != 16, flags & 1)) {
                    State status = Accessibility.observe(actions.updater.updateStatus, ml);
                    boolean obs = ml.changed(actions);
                    Object next = ml.rememberedValue();
                    if (obs || next == ByteSpec) {
                        // Recreated only when actions changes, then run through
                        // Assertions.runEffect with Unit passed alongside.
                        next = new UpdateCheckEffect(actions, null, (byte) 10);
                        ml.updateRememberedValue(next);
                    }
                    Assertions.runEffect((BinaryFunction) next, ml, unit);
                    String buildValue = AppStrings.value;
                    UpdateStatus current = (UpdateStatus) status.getValue();
                    String version;
                    // Maps each known status to the row label. Any other status type reaches
                    // Errors.unreachable, and invoke then returns null instead of Unit.
                    if (MediaDownloadUi.equalsNullSafe(current, UpdateIdle.INSTANCE)) {
                        version = "Check now";
                    } else if (MediaDownloadUi.equalsNullSafe(current, UpdateChecking.INSTANCE)) {
                        version = "Checking\u2026";
                    } else if (MediaDownloadUi.equalsNullSafe(current, UpToDate.INSTANCE)) {
                        version = "Up to date";
                    } else if (current instanceof ReadyState) {
                        version = IoUtils.joinStrings("Get version ", ((ReadyState) current).versionName);
                    } else if (current instanceof UpdateDownloading) {
                        version = Strings.surround(((UpdateDownloading) current).percent, "Downloading ", "%");
                    } else if (MediaDownloadUi.equalsNullSafe(current, UpdateInstalling.INSTANCE)) {
                        version = "Choose Install";
                    } else {
                        if (!(current instanceof UpdateFailed)) {
                            Errors.unreachable();
                            return null;
                        }
                        version = "Try again";
                    }
                    UpdateStatus details = (UpdateStatus) status.getValue();
                    String description;
                    // The wording uses tap, phone and Tap here on a phone, and choose, TV and
                    // Press OK otherwise. Example: a ReadyState with versionName 2.1 on a phone
                    // gives "Version 2.1 is ready. Tap here to download it, then tap Install when
                    // your phone asks." followed by the note about kept data.
                    if (details instanceof ReadyState qx42) {
                        String tap = phone ? "tap" : "choose";
                        String device = phone ? "phone" : "TV";
                        String key = phone ? "Tap here" : "Press OK";
                        description = "Version " + qx42.versionName + " is ready. " + key + " to download it, then " + tap + " Install when your " + device + " asks. Your playlists, sign-in, favourites and settings are kept.";
                    } else if (MediaDownloadUi.equalsNullSafe(details, UpdateInstalling.INSTANCE)) {
                        String tap = phone ? "tap" : "choose";
                        String device = phone ? "phone" : "TV";
                        description = "Your " + device + " is asking whether to install the new version. " + (phone ? "Tap" : "Choose") + " Install. If it says this app is not allowed to install apps, " + tap + " Settings there, switch Cherry TV on, and come back.";
                    } else if (details instanceof UpdateFailed) {
                        String msg = ((UpdateFailed) details).message;
                        description = msg;
                    } else {
                        String key = phone ? "Tap here" : "Press OK";
                        String s = "You have version " + "0.18.0" + ". " + key + " to look for a newer one. Updating keeps your playlists, sign-in, favourites and settings.";
                        description = s;
                    }
                    // The modifier is built from the dispatcher FocusRequester through
                    // BoundsUtil.withCallback and passed to InfoRow with the click action.
                    Modifier color = BoundsUtil.withCallback(Modifier.Companion, Function0);
                    // Keyed on actions and the status State object itself, not its current value.
                    // A new status value alone does not rebuild the action.
                    boolean obs2 = ml.changed(actions) | ml.changedInstance(status);
                    Object next2 = ml.rememberedValue();
                    if (obs2 || next2 == ByteSpec) {
                        next2 = new StateAction(actions, status, (byte) 2);
                        ml.updateRememberedValue(next2);
                    }
                    Function0 action = (Function0) next2;
                    PlaylistUi.InfoRow("Update Cherry TV", version, action, color, description, 0L, ml, 0, 32);
                } else {
                    ml.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
