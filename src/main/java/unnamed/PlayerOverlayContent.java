/*
 * Composes one lazy-list item from an item scope, a composer and an integer change mask. For kind
 * 6 it shows a "Recently watched channels" section header and then filter chips for a stored
 * channel list. The chips get a selection callback that wraps a stored two-argument handler and is
 * cached in the composer's remembered slot. Any other kind returns Unit without composing
 * anything.
 */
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
     * For kind 6, the List of channels handed to FilterChips.
     */
    public final Object first;
    /**
     * For kind 6, the Function2 handler that ChannelSelectAction wraps.
     */
    public final Object second;

    /**
     * kind picks the body in invoke. Kind 6 (HomeScreenBuilder's row) is the one built here; the
     * other kinds and the old default stand in PlayerOverlayContentCases, and any other kind does nothing.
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
        // Sentinel compared with the remembered value to detect a slot that holds nothing yet.
        Object empty = ScreenDefaults.Default;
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
                    // Masking with 0x11 gives exactly 16 only when bit 4 is set and bit 0 is
                    // clear; for example, changes = 0x10 passes false, so the composer may skip
                    // the body.
                    if (composer.shouldExecute((changes & 0x11) != 16, changes & 1)) {
                        PlaylistUi.SectionHeader("Recently watched channels", null, null, null, composer, 6, 14);
                        boolean changed = composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        // A new action is built only when onSelect changed or the slot is empty;
                        // otherwise the same instance is reused, so FilterChips receives a stable
                        // callback.
                        if (changed || remembered == empty) {
                            remembered = new ChannelSelectAction(onSelect, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ContentScreensKt.FilterChips(channels, (Function1) remembered, composer, 0);
                    } else {
                        // Skipping still has to advance past this group so later slots stay
                        // aligned.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                // Kinds other than 6 leave the composer untouched.
                return unit;
        }
    }
}
