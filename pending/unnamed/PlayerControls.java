/*
 * Draws a full-screen player overlay with Compose: a root box holds a top row (title column plus
 * action buttons), a centred row of previous, play and next buttons, and, only when a channel is
 * set, a bottom box with channel info and a gesture hint. Everything shown comes from the
 * constructor fields, which are fixed for each instance. Clicks reach the caller through the
 * Function0 fields directly, or through remembered xy wrappers around listener and
 * onChannelSwitch. Each startReusableNode must be closed by a matching endNode in nesting order,
 * and each startReplaceGroup by an endReplaceGroup.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Full-screen player overlay: top bar with actions, playback controls and channel info.
public final class PlayerControls implements ie1 {
    /**
     * Nullable; when it is null the title becomes empty and the favourite button, the report
     * button and the whole bottom section are not emitted.
     */
    public final Channel2 channel;
    public final Function0 onLeaveFullScreen;
    public final boolean hasSound;
    /**
     * Shared by the sound, subtitles, quality and channels buttons, which wrap it in xy with bytes
     * 9, 10, 11 and 12 respectively.
     */
    public final Function1 listener;
    public final boolean hasSubtitles;
    public final boolean hasQuality;
    public final Function0 onFavourite;
    public final Function0 onReport;
    public final Function0 onLockScreen;
    /**
     * Wrapped in xy with byte 13 for the previous-channel button and byte 14 for the next-channel
     * button.
     */
    public final Function1 onChannelSwitch;
    /**
     * Read together with isLoading to pick the play-button icon.
     */
    public final boolean isPlaying;
    public final boolean isLoading;
    public final Function0 onPlayPause;
    /**
     * Passed unchanged to wa3.G in the bottom section.
     */
    public final long position;

    public PlayerControls(Channel2 channel, Function0 onLeaveFullScreen, boolean hasSound, Function1 listener, boolean hasSubtitles, boolean hasQuality, Function0 onFavourite, Function0 onReport, Function0 onLockScreen, Function1 onChannelSwitch, boolean isPlaying, boolean isLoading, Function0 onPlayPause, long position) {
        this.channel = channel;
        this.onLeaveFullScreen = onLeaveFullScreen;
        this.hasSound = hasSound;
        this.listener = listener;
        this.hasSubtitles = hasSubtitles;
        this.hasQuality = hasQuality;
        this.onFavourite = onFavourite;
        this.onReport = onReport;
        this.onLockScreen = onLockScreen;
        this.onChannelSwitch = onChannelSwitch;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.onPlayPause = onPlayPause;
        this.position = position;
    }

    /**
     * The three arguments arrive untyped and are cast to the scope, the Composer and the change
     * bitmask. The method returns the shared sw4.a value whether it draws or skips.
     */
    @Override
    public final Object g(Object stateHolder, Object composer, Object flags) {
        ge stateHolder2 = (ge) stateHolder;
        Composer composer1 = (Composer) composer;
        int changed = (Integer) flags;
        stateHolder2.getClass();
        // Draws unless the 0x11 bits of the flags equal 16 and the composer then allows skipping;
        // in that case the else branch reuses the earlier output.
        if (composer1.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            s41 rootSize = g94.c;
            hp topAlignment = p3.m;
            fm2 rootPolicy = dr.c(topAlignment, false);
            int hashCode = Long.hashCode(composer1.getCompositeKeyHashCode());
            r63 rootLocals = composer1.getCurrentCompositionLocalMap();
            Modifier rootModifier = ly1.R(composer1, rootSize);
            h80.c.getClass();
            // On first composition getInserting is true and a new node is made from nodeFactory;
            // on recomposition the existing node is reused. Every nested node below repeats this
            // pattern.
            composer1.startReusableNode();
            boolean inserting = composer1.getInserting();
            i12 nodeFactory = f42.e0;
            if (inserting) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            // The policy, locals, hash and modifier are applied in this order for every node, but
            // tp3.e is called only on the root.
            s70 setPolicy = p3.G;
            tp3.g(setPolicy, composer1, rootPolicy);
            s70 setLocals = p3.F;
            tp3.g(setLocals, composer1, rootLocals);
            Integer integer = hashCode;
            s70 setHash = p3.H;
            tp3.g(setHash, composer1, integer);
            tp3.e(composer1);
            s70 setModifier = p3.E;
            tp3.g(setModifier, composer1, rootModifier);
            qr boxScope = qr.a;
            bq2 base = bq2.b;
            // Aligned to the top of the box with fraction 1.0. The bottom bar builds the same
            // chain but passes false to ActionButtons.i1 instead of true.
            Modifier topBar = ActionButtons.i1(g94.c(boxScope.a(base, topAlignment), 1.0F), true);
            WeakHashMap insetsCache = a75.w;
            od insets = y65.i(composer1).b;
            int insetSides;
            // insetSides is captured here once and reused for the bottom bar.
            Modifier topBarPadded = ly1.W(by3.n0(topBar, new oc2(insets, insetSides = y65.h)), 8.0F, 8.0F);
            gp rowAlignment = p3.w;
            su3 topRowPolicy = qu3.a(cu3.a, rowAlignment, composer1, 48);
            int hashCode1 = Long.hashCode(composer1.getCompositeKeyHashCode());
            r63 topRowLocals = composer1.getCurrentCompositionLocalMap();
            Modifier topRowModifier = ly1.R(composer1, topBarPadded);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            tp3.g(setPolicy, composer1, topRowPolicy);
            tp3.g(setLocals, composer1, topRowLocals);
            w3.u(hashCode1, composer1, setHash, composer1);
            tp3.g(setModifier, composer1, topRowModifier);
            long contentColor = a40.c;
            Function0 leaveFullScreen = this.onLeaveFullScreen;
            ActionButtons.G(2131165273, "Leave full screen", leaveFullScreen, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            wf3.f(composer1, 0);
            // Inserts a 10-unit spacer between the leading button and the title column.
            ep3.d(composer1, g94.k(base, 10.0F));
            v42 weight = new v42(1.0F, true);
            yg columnArrangement = cu3.c;
            fp columnAlignment = p3.y;
            t40 titlePolicy = s40.a(columnArrangement, columnAlignment, composer1, 0);
            int hashCode2 = Long.hashCode(composer1.getCompositeKeyHashCode());
            r63 titleLocals = composer1.getCurrentCompositionLocalMap();
            Modifier titleModifier = ly1.R(composer1, weight);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            tp3.g(setPolicy, composer1, titlePolicy);
            tp3.g(setLocals, composer1, titleLocals);
            w3.u(hashCode2, composer1, setHash, composer1);
            tp3.g(setModifier, composer1, titleModifier);
            Channel2 channel = this.channel;
            String title;
            // The two branches use replace-group keys that differ by one, so the composer can tell
            // which branch ran last time and its slots don't get mixed up.
            if (channel == null) {
                composer1.startReplaceGroup(-1563303418);
                composer1.endReplaceGroup();
                title = null;
            } else {
                composer1.startReplaceGroup(-1563303417);
                // For example, a channel whose e field is "News" and for which GuideIcons.e
                // returns "HD" shows "News · HD".
                title = channel.e + " \u00b7 " + GuideIcons.e(channel, composer1);
                composer1.endReplaceGroup();
            }
            // A null title is turned into "", so the text node is always emitted and the node
            // structure stays the same with or without a channel.
            rn4.b(title == null ? "" : title, null, contentColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, mo4.a(tu4.c, 0L, fl3.p(16), null, null, 0L, null, null, 0L, null, 16777213), composer1, 384, 3120, 55290);
            String subtitle;
            if (channel != null) {
                subtitle = channel.m;
            } else {
                subtitle = null;
            }
            // The subtitle text is emitted only when channel.m is non-null. It is drawn with
            // contentColor passed through a40.b with 0.75.
            if (subtitle == null) {
                composer1.startReplaceGroup(-1563047947);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-1563047946);
                mo4 subtitleStyle = tu4.f;
                rn4.b(subtitle, null, a40.b(contentColor, 0.75F), 0L, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer1, 384, 3120, 55290);
                composer1.endReplaceGroup();
            }
            // Closes the title column opened above.
            composer1.endNode();
            boolean showSound = this.hasSound;
            Function1 listener = this.listener;
            tf4 empty = n80.a;
            // Both branches open a replace group with their own key, and the shared
            // endReplaceGroup after the if closes whichever one was opened. The subtitles and
            // quality blocks follow the same shape.
            if (showSound) {
                composer1.startReplaceGroup(1434370094);
                boolean listenerChanged = composer1.changed(listener);
                Object action = composer1.rememberedValue();
                // Reuses the stored wrapper across recompositions. A new xy is built only when
                // listener changed or the slot still holds the empty sentinel n80.a. Because slots
                // are positional, these remember calls must keep their order.
                if (listenerChanged || action == empty) {
                    action = new xy(listener, (byte) 9);
                    composer1.updateRememberedValue(action);
                }
                ActionButtons.G(2131165272, "Sound", (Function0) action, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            } else {
                composer1.startReplaceGroup(1515900861);
            }
            composer1.endReplaceGroup();
            if (this.hasSubtitles) {
                composer1.startReplaceGroup(1434374682);
                boolean listenerChanged = composer1.changed(listener);
                Object action = composer1.rememberedValue();
                if (listenerChanged || action == empty) {
                    action = new xy(listener, (byte) 10);
                    composer1.updateRememberedValue(action);
                }
                ActionButtons.G(2131165309, "Subtitles", (Function0) action, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            } else {
                composer1.startReplaceGroup(1516054621);
            }
            composer1.endReplaceGroup();
            if (hasQuality) {
                composer1.startReplaceGroup(1434379516);
                boolean listenerChanged = composer1.changed(listener);
                Object action = composer1.rememberedValue();
                if (listenerChanged || action == empty) {
                    action = new xy(listener, (byte) 11);
                    composer1.updateRememberedValue(action);
                }
                ActionButtons.G(2131165301, "Picture quality", (Function0) action, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            } else {
                composer1.startReplaceGroup(1516206397);
            }
            composer1.endReplaceGroup();
            if (channel != null) {
                composer1.startReplaceGroup(1516253455);
                boolean favourite = channel.p;
                // The favourite state selects both the icon and the tint: the gl2 colour when it
                // is true, contentColor when it is false.
                int favouriteIcon = favourite ? 2131165307 : 2131165308;
                long favouriteTint;
                if (favourite) {
                    j33 colorsLocal = gl2.a;
                    favouriteTint = gl2.c().h;
                } else {
                    favouriteTint = contentColor;
                }
                ActionButtons.G(favouriteIcon, "Favourite", this.onFavourite, null, favouriteTint, 0.0F, 0.0F, 0L, composer1, 48, 232);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1516543677);
                composer1.endReplaceGroup();
            }
            // The channels button is always shown and sits outside any replace group, so its
            // remembered slot stays at a fixed position.
            boolean listenerChanged = composer1.changed(listener);
            Object action = composer1.rememberedValue();
            if (listenerChanged || action == empty) {
                action = new xy(listener, (byte) 12);
                composer1.updateRememberedValue(action);
            }
            ActionButtons.G(2131165291, "Channels", (Function0) action, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            // The report button appears only when a channel is present.
            if (channel != null) {
                composer1.startReplaceGroup(1434399404);
                ActionButtons.M("Report", this.onReport, null, composer1, 6);
            } else {
                composer1.startReplaceGroup(1516746045);
            }
            composer1.endReplaceGroup();
            ActionButtons.G(2131165292, "Lock the screen", this.onLockScreen, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            ActionButtons.G(2131165286, "Leave full screen", leaveFullScreen, null, contentColor, 0.0F, 0.0F, 0L, composer1, 24624, 232);
            // Closes the top row. The root box stays open until the end.
            composer1.endNode();
            Modifier controlsAligned = boxScope.a(base, p3.q);
            // The row arrangement is built from bh(36.0F, …). The row is aligned inside the box by
            // p3.q.
            su3 controlsPolicy = qu3.a(new bh(36.0F, new uz0((byte) 3)), rowAlignment, composer1, 54);
            int hashCode3 = Long.hashCode(composer1.getCompositeKeyHashCode());
            r63 controlsLocals = composer1.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ly1.R(composer1, controlsAligned);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            tp3.g(setPolicy, composer1, controlsPolicy);
            tp3.g(setLocals, composer1, controlsLocals);
            w3.u(hashCode3, composer1, setHash, composer1);
            tp3.g(setModifier, composer1, controlsModifier);
            long baseColor = a40.b;
            // The previous and next buttons share a background of baseColor through a40.b with
            // 0.4; the play button uses 0.45.
            long previousBackground = a40.b(baseColor, 0.4F);
            Function1 channelSwitch = this.onChannelSwitch;
            boolean switchChanged = composer1.changed(channelSwitch);
            Object previousAction = composer1.rememberedValue();
            if (switchChanged || previousAction == empty) {
                previousAction = new xy(channelSwitch, (byte) 13);
                composer1.updateRememberedValue(previousAction);
            }
            ActionButtons.G(2131165300, "Previous channel", (Function0) previousAction, null, contentColor, 56.0F, 24.0F, previousBackground, composer1, 14377008, 8);
            // The first icon is shown only while playing and not loading. For example, playing
            // with loading still true shows the second icon.
            int playIcon = this.isPlaying && !this.isLoading ? 2131165297 : 2131165299;
            long playBackground = a40.b(baseColor, 0.45F);
            ActionButtons.G(playIcon, "Pause or play", onPlayPause, null, contentColor, 72.0F, 32.0F, playBackground, composer1, 14377008, 8);
            long nextBackground = a40.b(baseColor, 0.4F);
            boolean switchChanged1 = composer1.changed(channelSwitch);
            Object nextAction = composer1.rememberedValue();
            if (switchChanged1 || nextAction == empty) {
                nextAction = new xy(channelSwitch, (byte) 14);
                composer1.updateRememberedValue(nextAction);
            }
            ActionButtons.G(2131165296, "Next channel", (Function0) nextAction, null, contentColor, 56.0F, 24.0F, nextBackground, composer1, 14377008, 8);
            composer1.endNode();
            // The bottom box and the column inside it are created only when a channel exists,
            // inside their own replace group.
            if (channel != null) {
                composer1.startReplaceGroup(-2017720044);
                Modifier bottomBar = ActionButtons.i1(g94.c(boxScope.a(base, p3.s), 1.0F), false);
                od bottomInsets = y65.i(composer1).b;
                // Uses the same inset sides as the top bar, with padding values 20, 24, 20 and 14.
                Modifier bottomBarPadded = ly1.Y(by3.n0(bottomBar, new oc2(bottomInsets, insetSides)), 20.0F, 24.0F, 20.0F, 14.0F);
                fm2 bottomPolicy = dr.c(topAlignment, false);
                int hashCode4 = Long.hashCode(composer1.getCompositeKeyHashCode());
                r63 bottomLocals = composer1.getCurrentCompositionLocalMap();
                Modifier bottomModifier = ly1.R(composer1, bottomBarPadded);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                tp3.g(setPolicy, composer1, bottomPolicy);
                tp3.g(setLocals, composer1, bottomLocals);
                w3.u(hashCode4, composer1, setHash, composer1);
                tp3.g(setModifier, composer1, bottomModifier);
                t40 infoPolicy = s40.a(columnArrangement, columnAlignment, composer1, 0);
                int hashCode5 = Long.hashCode(composer1.getCompositeKeyHashCode());
                r63 infoLocals = composer1.getCurrentCompositionLocalMap();
                Modifier infoModifier = ly1.R(composer1, base);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                tp3.g(setPolicy, composer1, infoPolicy);
                tp3.g(setLocals, composer1, infoLocals);
                w3.u(hashCode5, composer1, setHash, composer1);
                tp3.g(setModifier, composer1, infoModifier);
                wa3.G(channel, this.position, true, false, composer1, 384, 8);
                ep3.d(composer1, g94.e(base, 4.0F));
                mo4 hintStyle = tu4.f;
                rn4.b("Left side: brightness \u00b7 Right side: volume \u00b7 Swipe up or down in the middle to change channel", null, a40.b(contentColor, 0.55F), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer1, 390, 0, 65530);
                // The two endNode calls close the info column and then the bottom box, in reverse
                // order of opening.
                composer1.endNode();
                composer1.endNode();
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-2016946439);
                composer1.endReplaceGroup();
            }
            // Closes the root box opened at the start.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return sw4.a;
    }
}
