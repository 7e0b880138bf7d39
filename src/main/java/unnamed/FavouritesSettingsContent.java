/*
 * Draws one of three favourites-sync settings rows, chosen by kind, from the FavouritesSync's
 * enabled, snapshot, busy and status flows. Each row collects those flows as Compose state and
 * builds click handlers only when the sync instance or the state they use changes. Kind 0 shows on
 * or off. Kind 1 shows what is kept. Any other kind offers to stop syncing and delete the kept
 * copy.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FavouritesSettingsContent implements Function3 {
    /**
     * Selects the row: 0 the on/off row, 1 the kept-data row, anything else the stop-and-delete
     * row.
     */
    public final byte kind;
    public final FavouritesSync state;

    public FavouritesSettingsContent(FavouritesSync favouritesSync, byte kind) {
        this.kind = kind;
        this.state = favouritesSync;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is stored yet, so each remember block
        // below creates its value once.
        Object empty = ScreenDefaults.Default;
        FavouritesSync state = this.state;
        switch (this.kind) {
            case 0: {
                ListScope itemScope = (ListScope) obj;
                Composer composer = (Composer) obj2;
                int dirty = ((Integer) obj3).intValue();
                itemScope.getClass();
                // The row runs unless dirty & 17 is exactly 16. For example, dirty 16 skips to the
                // group end, while dirty 17 or 0 draws.
                if (!composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                State enabled = Accessibility.collectAsState(state.enabledRef, composer);
                boolean signedIn = ((Boolean) composer.consume(Surfaces.LocalSignedIn)).booleanValue();
                String str = ((Boolean) enabled.getValue()).booleanValue() ? "On" : "Off";
                String m = "Your favourite channels, films and series, their order, and the categories you hid are kept at Larkspur under a one-way code made from your login, never the login itself. ";
                // The second sentence depends on whether the user is signed in, read from the
                // LocalSignedIn composition local.
                String m2 = signedIn ? "A new phone or TV signed in with the same login gets them back." : "A new TV, or your phone signed in with the same login, gets them back.";
                String m3 = m.concat(m2);
                // changed(enabled) compares the State object, not its Boolean value, so flipping
                // the setting reuses the same SwitchTask.
                boolean invalid = composer.changedInstance(state) | composer.changed(enabled);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new SwitchTask(state, enabled, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                PlaylistUi.InfoRow("Favourites follow you", str, (Function0) remembered, null, m3, 0L, composer, 6, 40);
                return unit;
            }
            case 1: {
                ListScope itemScope2 = (ListScope) obj;
                Composer composer2 = (Composer) obj2;
                int dirty2 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if (!composer2.shouldExecute((dirty2 & 17) != 16, dirty2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                State enabled2 = Accessibility.collectAsState(state.enabledRef, composer2);
                State snap = Accessibility.collectAsState(state.snapshotRef, composer2);
                State busy = Accessibility.collectAsState(state.busyRef, composer2);
                State status = Accessibility.collectAsState(state.statusRef, composer2);
                // The kept-data row appears only while sync is enabled; otherwise an empty group
                // with its own key is emitted.
                if (((Boolean) enabled2.getValue()).booleanValue()) {
                    composer2.startReplaceGroup(-217804289);
                    final FavouriteSnapshot snapshot = (FavouriteSnapshot) snap.getValue();
                    List shownGroups = snapshot != null ? state.filteredValues(snapshot) : null;
                    // filteredValues may yield null, which is treated as an empty list, as is a
                    // missing snapshot.
                    List groups = shownGroups == null ? DefaultValue.EMPTY_LIST : shownGroups;
                    String status2 = null;
                    // The save time is kept in seconds; zero or less means never saved.
                    if (snapshot != null && snapshot.savedAt > 0L) {
                        // DateFormat style 2 is MEDIUM for the date and style 3 is SHORT for the
                        // time. A savedAt of 60 becomes 60000 ms after the epoch.
                        status2 = "Last saved " + DateFormat.getDateTimeInstance(2, 3).format(new Date(snapshot.savedAt * 1000L));
                    }
                    // Status precedence: busy always shows "Checking…". With no snapshot, the
                    // status flow's text shows, or "Not checked yet". With a snapshot, "Last
                    // saved" wins, and the status text is used only when savedAt is 0 or less.
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        status2 = "Checking\u2026";
                    } else if (snapshot == null) {
                        status2 = (String) status.getValue();
                        if (status2 == null) {
                            status2 = "Not checked yet";
                        }
                    } else if (status2 == null) {
                        status2 = (String) status.getValue();
                    }
                    String keepDetail;
                    // Each branch opens a replace group with a distinct key, so Compose keeps the
                    // two layouts' remembered values apart.
                    if (snapshot == null) {
                        composer2.startReplaceGroup(-217270128);
                        composer2.endReplaceGroup();
                        keepDetail = "Press OK to check now.";
                    } else {
                        composer2.startReplaceGroup(-217190551);
                        String summary = WindowBounds.summaryOfKept(snapshot);
                        // Capitalise the first letter of the summary.
                        if (summary.length() > 0) {
                            // Locale.ROOT keeps the uppercase mapping the same on every device
                            // locale.
                            summary = String.valueOf(summary.charAt(0)).toUpperCase(Locale.ROOT) + summary.substring(1);
                        }
                        String alsoOn;
                        if (groups.isEmpty()) {
                            composer2.startReplaceGroup(-217059764);
                            composer2.endReplaceGroup();
                            alsoOn = "";
                        } else {
                            composer2.startReplaceGroup(-145548923);
                            Object label = composer2.rememberedValue();
                            // The label mapper depends on nothing, so it is built once and never
                            // rebuilt.
                            if (label == empty) {
                                label = new KindedMapper((byte) 10);
                                composer2.updateRememberedValue(label);
                            }
                            // Builds, for example, ". Also on: A, B" for two groups, and the empty
                            // string when there are none.
                            alsoOn = ". Also on: ".concat(CollectionUtils.joinToString(groups, ", ", null, null, (Function1) label, 30));
                            composer2.endReplaceGroup();
                        }
                        keepDetail = new StringBuilder(summary).append(alsoOn)
                                .append(". Press OK to catch up with your other devices now: what they added comes here, and what they took off goes.")
                                .toString();
                        composer2.endReplaceGroup();
                    }
                    boolean invalid2 = composer2.changedInstance(state);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        // Kind 1 of SyncAction runs on OK for the kept-data row; the stop row
                        // below uses kind 0.
                        remembered2 = new SyncAction(state, (byte) 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    PlaylistUi.InfoRow("What's kept", status2, (Function0) remembered2, null, keepDetail, 0L, composer2, 6, 40);
                    composer2.endReplaceGroup();
                    return unit;
                }
                composer2.startReplaceGroup(-216742384);
                composer2.endReplaceGroup();
                return unit;
            }
            default: {
                ListScope itemScope3 = (ListScope) obj;
                Composer composer3 = (Composer) obj2;
                int dirty3 = ((Integer) obj3).intValue();
                itemScope3.getClass();
                if (!composer3.shouldExecute((dirty3 & 17) != 16, dirty3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                State enabled3 = Accessibility.collectAsState(state.enabledRef, composer3);
                State snap2 = Accessibility.collectAsState(state.snapshotRef, composer3);
                // The stop row is hidden only when sync is off and no snapshot exists; either one
                // alone keeps it visible.
                if (!((Boolean) enabled3.getValue()).booleanValue() && ((FavouriteSnapshot) snap2.getValue()) == null) {
                    composer3.startReplaceGroup(-1041411887);
                    composer3.endReplaceGroup();
                    return unit;
                }
                composer3.startReplaceGroup(-1041620424);
                boolean invalid3 = composer3.changedInstance(state);
                Object remembered3 = composer3.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new SyncAction(state, (byte) 0);
                    composer3.updateRememberedValue(remembered3);
                }
                // The final 54 is the composer flags argument; the click goes to the remembered
                // SyncAction of kind 0.
                PlaylistUi.ConfirmAction("Stop, and delete what's kept", "Each device keeps its own favourites from then on. The copy at Larkspur is removed straight away.", null, (Function0) remembered3, composer3, 54);
                composer3.endReplaceGroup();
                return unit;
            }
        }
    }
}
