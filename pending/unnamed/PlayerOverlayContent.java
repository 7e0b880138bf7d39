package unnamed;
import java.util.Map;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;

import unnamed.TextAlignment;
import unnamed.ErrorLog;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.RowMeasurePolicy;
import unnamed.MarqueeHub;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tv.marquee.player.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import tv.marquee.player.R;
import kotlin.jvm.functions.Function3;

public final class PlayerOverlayContent implements Function3 {
    public final byte kind;
    /**
     * Their meaning depends on kind. invoke casts first and second to the types its branch
     * expects, so a mismatched pair throws ClassCastException on first use.
     */
    public final Object first;
    public final Object second;

    /**
     * kind picks the body in invoke. Values 0 to 10 each have their own body; any other value runs
     * default, which expects an Item2 and a Callback.
     */
    public PlayerOverlayContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // One class backs several composable lambdas; kind selects the body and what first/second hold.
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Modifier modifier = BaseModifier.instance;
        // rememberedValue() returns this value for a slot that was never filled. Every body
        // compares against it by identity to decide when to build and store a value.
        Object empty = ScreenDefaults.Default;
        // Every layout node in this class is created from this one factory.
        Function0 nodeFactory = ViewNode.restartMarker;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (kind) {
            case 6:
                {
                    Unit result = unit;
                    List channels = (List) first;
                    Function2 onSelect = (Function2) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        PlaylistUi.SectionHeader("Recently watched channels", null, null, null, composer, 6, 14);
                        boolean changed = composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Rebuilt only when onSelect changes; otherwise FilterChips keeps
                            // getting the same action.
                            remembered = new ChannelSelectAction(onSelect, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ContentScreensKt.FilterChips(channels, (Function1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    DownloadRequest item = (DownloadRequest) first;
                    Function1 onFullScreen = (Function1) second;
                    LazyItemScope itemScope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changes = (Integer) arg2;
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        Modifier baseModifier = BaseModifier.instance;
                        Modifier padded = CoroutineUtilsKt.paddingEachDefault(baseModifier, 16.0F, 14.0F, 16.0F, 0.0F, 8);
                        ColumnMeasurePolicy columnPolicy = RememberUtil.rememberStyle(Alignment2.emptyTag, ComposeKeys.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = CoroutineUtilsKt.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                        ComposerUpdates.set(ComposeKeys.SetResolvedLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdates.set(ComposeKeys.SetCompositeKeyHash, composer, keyHashValue);
                        ComposerUpdates.endUpdate(composer);
                        ComposerUpdates.set(ComposeKeys.SetModifier, composer, resolved);
                        String title = item.title;
                        TextStyle titleStyle = TextStyles.copy(TextColors.large, 0L, ResultChecksKt.sp(20), null, null, 0L, null, null, 0L, null, 16777213);
                        TextComposable.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);
                        // Both branches open and close a group under different keys. The group
                        // layout therefore depends on whether a subtitle exists, not on its text.
                        if (item.subtitle != null) {
                            ComposeHelpers.startGroupWithSpacer(composer, -131963757, baseModifier, 4.0F, composer);
                            String subtitle = item.subtitle;
                            TextStyle mediumStyle = TextColors.medium;
                            ThemeConfig config = Theme.config;
                            TextComposable.text(subtitle, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 2, false, 2, 0, null, mediumStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-131767713);
                            composer.endReplaceGroup();
                        }
                        Spacers.spacer(composer, ModifierFactory.height(baseModifier, 14.0F));
                        PlaylistUi.FullScreenButton("Full screen", onFullScreen, null, R.drawable.ic_fullscreen, true, composer, 24582, 4);
                        Spacers.spacer(composer, ModifierFactory.height(baseModifier, 14.0F));
                        TextStyle smallStyle = TextColors.small;
                        ThemeConfig config = Theme.config;
                        TextComposable.text("Swipe up on the picture, or turn the phone, for full screen. In full screen, slide up or down on the left side for brightness and on the right side for volume, and swipe down in the middle to come back here. Double tap a side of the picture to skip 30 s, hold it for 2x speed, and swipe across it to move through the film.",
                                null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
