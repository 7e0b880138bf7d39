/*
 * Composes the help area of a server sign-in form: a help line chosen from the server list or the
 * focused field, an optional hint about an unresponsive server, an optional footer row, and a
 * typing prompt while any field is still blank. The fixed values and the nine MutableState fields
 * arrive through the constructor, and apply2 reads the states on each run, so a change to any of
 * them updates the text. touchMode splits almost every message into tap wording and remote-control
 * wording.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import android.os.Build;

import java.util.List;

public final class ConnectionHelpContent implements BinaryFunction {
    public final boolean touchMode;
    public final String serverError;
    public final boolean hintEnabled;
    public final boolean isNewDetails;
    public final MutableState servers;
    public final MutableState focusIndex;
    public final MutableState serverOptions;
    public final MutableState passwordFromPhone;
    public final MutableState passwordVisible;
    public final MutableState connectionState;
    public final MutableState username;
    public final MutableState password;
    public final MutableState serverAddress;

    public ConnectionHelpContent(boolean touchMode, String serverError, boolean hintEnabled, boolean isNewDetails, MutableState servers, MutableState focusIndex, MutableState serverOptions, MutableState passwordFromPhone, MutableState passwordVisible, MutableState connectionState, MutableState username, MutableState password, MutableState serverAddress) {
        this.touchMode = touchMode;
        this.serverError = serverError;
        this.hintEnabled = hintEnabled;
        this.isNewDetails = isNewDetails;
        this.servers = servers;
        this.focusIndex = focusIndex;
        this.serverOptions = serverOptions;
        this.passwordFromPhone = passwordFromPhone;
        this.passwordVisible = passwordVisible;
        this.connectionState = connectionState;
        this.username = username;
        this.password = password;
        this.serverAddress = serverAddress;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // The composer may skip the body, reaching skipToGroupEnd, only when the low two bits of
        // changed equal 2; with 0, 1 or 3 the first argument is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State serversState = this.servers;
            List value = (List) serversState.getValue();
            boolean touchMode = this.touchMode;
            String helpText;
            // A non-null server list takes priority over the focused field, so while it is present
            // only the list help is shown.
            if (value != null) {
                helpText = touchMode
                        ? "Tap a server to choose it. Its address is filled in for you."
                        : "Move up or down to a server and press OK to choose it. Its address is filled in for you. Press Back to close the list.";
            } else {
                // Focus index 0 gives server address help, 1 gives username help, and any other
                // value gives password help; for example, index 2 with passwordFromPhone false and
                // passwordVisible true yields the text saying the password is shown.
                int focusIndexValue = ((Number) focusIndex.getValue()).intValue();
                // The Choose wording for the server address appears only when serverOptions is
                // non-empty, and serverOptions must hold a list because isEmpty is called on it
                // directly.
                helpText = focusIndexValue != 0
                        ? focusIndexValue != 1
                        ? ((Boolean) passwordFromPhone.getValue()).booleanValue()
                        ? "Password: it came from your phone and stays hidden. To type a different one, empty the box first."
                        : ((Boolean) passwordVisible.getValue()).booleanValue()
                        ? "Password: capital and small letters are different. It is shown so you can check it; choose Hide to cover it."
                        : touchMode ? "Password: capital and small letters are different. Tap Show to see it."
                        : "Password: capital and small letters are different. To see it, close the keyboard, move right to Show and press OK."
                        : "Username: capital and small letters are different, and there are no spaces."
                        : !((List) serverOptions.getValue()).isEmpty()
                        ? touchMode
                        ? "Server address: tap Choose to pick one from the list, or type it exactly as you were given it."
                        : "Server address: move right to Choose and press OK to pick one from the list, or type it exactly as you were given it."
                        : "Server address: type it exactly as you were given it. It starts with http:// and often ends with a colon and a number, like http://example.com:8080";
            }
            String serverError = this.serverError;
            String footerText = null;
            // The second InfoRow text, about choosing another server, is passed only when
            // serverError is null, hintEnabled is set and no server list is present; otherwise it
            // is null.
            SignInScreens.InfoRow(helpText, serverError == null && hintEnabled && (List) serversState.getValue() == null
                            ? touchMode
                            ? "If this server is not answering, tap Choose another server and pick one that is."
                            : "If this server is not answering, press OK on Choose another server and pick one that is." : null,
                    null, composer, 0, 4);
            // New details always get the keep-your-data note; otherwise only non-touch mode gets
            // the phone-keyboard tip, picked by whether Build.MANUFACTURER matches Amazon, and
            // touch mode with old details gets no footer.
            boolean newDetails = this.isNewDetails;
            if (newDetails) {
                footerText = "The new details are tried first. If they do not work, nothing is changed. Your favourites, history and saved positions are kept.";
            } else if (!touchMode) {
                footerText = StringPrefixUtil.sameText(Build.MANUFACTURER, "Amazon")
                        ? "Easier with a phone: open the Fire TV app on your phone, choose this Fire TV, and type with the phone's keyboard."
                        : "Easier with a phone: open the Google TV app on your phone, choose this TV, and type with the phone's keyboard.";
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Each branch opens its own replace group with a distinct key, even when it is empty,
            // so the composer can tell which branch ran before and keep slot positions aligned.
            if (footerText != null) {
                composer.startReplaceGroup(-337461277);
                Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
                Modifier paddedModifier = MediaDownloadUi.padSymmetricWithDefaults(modifier, 4.0F, 0.0F, 2);
                RowMeasurePolicy policy = PainterFactory.measurePolicy(ComposeUtils.typeOne, StatusMessages.startBias, composer, 0);
                // The key hash, the current locals and the materialized modifier are gathered
                // before the node starts, because they are written into it below.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap content = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = MediaDownloadUi.materialize(composer, paddedModifier);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                // A node is created while inserting for the first time; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // The four set calls write the row measure policy, the locals, the key hash and
                // the modifier into the current node, with ComposerUpdates.commit called between
                // the last two.
                ComposerUpdates.set(StatusMessages.minPolicy, composer, policy);
                ComposerUpdates.set(StatusMessages.fixedPolicy, composer, content);
                Integer hashCodeBoxed = hashCode;
                ComposerUpdates.set(StatusMessages.maxPolicy, composer, hashCodeBoxed);
                ComposerUpdates.commit(composer);
                ComposerUpdates.set(StatusMessages.fillPolicy, composer, materializedModifier);
                // The icon and a 9-unit gap appear only with the phone tip, not with the
                // new-details note.
                if (!newDetails) {
                    composer.startReplaceGroup(1196177477);
                    Painter painter = PainterResources.load(2131165298, composer, 0);
                    AppColors colors = Theme.defaults;
                    long color = Theme.current().f;
                    IconKit.icon(painter, null, Sizing.size(MediaDownloadUi.padAllSidesWithDefaults(modifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), 15.0F), color, composer, 440, 0);
                    Spacers.spacer(composer, Sizing.width(modifier, 9.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1196406195);
                    composer.endReplaceGroup();
                }
                TextStyle textStyle = TextColors.defaultStyle;
                AppColors colors = Theme.defaults;
                TextComposable.Text(footerText, null,
                        Theme.current().f, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530);
                // endNode closes the row node opened by startReusableNode before the footer's
                // replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-337014412);
                composer.endReplaceGroup();
            }
            // The typing prompt appears only while connectionState equals Idle, no server list is
            // present, and at least one of username, password and server address is blank; for
            // example, username and address filled with password blank still shows it.
            if (MediaDownloadUi.areEqual((LoadStatus) connectionState.getValue(), LoadStatus.Idle.INSTANCE) && (List) serversState.getValue() == null
                    && (JsonUtils.isBlank((String) username.getValue()) || JsonUtils.isBlank((String) password.getValue()) || JsonUtils.isBlank((String) serverAddress.getValue()))) {
                composer.startReplaceGroup(-336883499);
                Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
                // Touch mode shows a tap hint as text, while remote mode shows PressOkHint
                // instead.
                if (touchMode) {
                    composer.startReplaceGroup(-336803147);
                    TextStyle textStyle = TextColors.defaultStyle;
                    AppColors colors = Theme.defaults;
                    long hintColor = Theme.current().g;
                    TextComposable.Text("Tap a box to type in it.", MediaDownloadUi.padSymmetricWithDefaults(modifier, 4.0F, 0.0F, 2), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 54, 0, 65528);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-336659896);
                    AppHelpers.PressOkHint(composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-336607692);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
