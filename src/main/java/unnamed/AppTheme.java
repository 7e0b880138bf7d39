package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

import tv.marquee.player.MarqueeApp;

/**
 * The app's theme as the screens reach it: Surfaces' components and locals (inherited) under the
 * screens' second names, the palette, and the few theme pieces Surfaces does not hold.
 */
public abstract class AppTheme extends Surfaces {
    /** The navigator of the screen stack (Surfaces.tonalShadow's value). */
    public static final ProvidableCompositionLocal localNavigator = tonalShadow;
    /** True on a phone: touch layout (Surfaces.glowShadow's value). */
    public static final ProvidableCompositionLocal localIsPhone = glowShadow;
    /** The player settings in force (Surfaces.elevatedShadow's value). */
    public static final ProvidableCompositionLocal LOCAL_SETTINGS = elevatedShadow;
    public static final ProvidableCompositionLocal LOCAL_COLORS = Theme.localColors;
    /** A TV screen's side padding, the width InfoPanel keeps at its sides. */
    public static final float screenPadding = iconSize;
    public static final float sidePadding = iconSize;
    public static final float SCREEN_PADDING = iconSize;
    /** The theme object itself (a leftover local's value in SettingsScreenLambda). */
    public static final Theme current = Theme.INSTANCE;

    public static final MarqueeHub getMarqueeApp(Composer composer) {
        // The application context must be a MarqueeApp; any other type makes the cast throw
        // ClassCastException.
        Context applicationContext = ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext();
        return ((MarqueeApp) applicationContext).getContainer();
    }

    public static AppColors colors() {
        return Theme.colors();
    }

    /** The app's hub, for the screens' data (MarqueeApp.getContainer()). */
    public static MarqueeHub appState(Composer composer) {
        return getMarqueeApp(composer);
    }

    public static MarqueeHub rememberAppState(Composer composer) {
        return getMarqueeApp(composer);
    }

    public static MarqueeHub currentHub(Composer composer) {
        return getMarqueeApp(composer);
    }

    public static MarqueeHub container(Composer composer) {
        return getMarqueeApp(composer);
    }

    /** A screen's header: InfoPanel's title row, with its back target and actions. */
    public static void screenHeader(String title, String subtitle, boolean back, kotlin.jvm.functions.Function3 actions,
            Composer composer, int changed, int defaults) {
        InfoPanel(title, subtitle, back, actions, composer, changed, defaults);
    }

    /**
     * A text button in the theme's style (StyledButton with its default shape and colours). Bit 2 of
     * defaults leaves the modifier out; the other trailing values are the defaults form's.
     */
    public static void primaryButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean selected,
            int iconRes, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1460391209);
        Modifier buttonModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        StyledButton(onClick, buttonModifier, null, null, 0L, 0L, 0L, 0.0f, 0L,
                Composable.rememberLambda(-1460391210, new ProgressLabel(16L, label, (byte) 0), composer), composer,
                changed & 14, 0x1fc);
        composer.endReplaceGroup();
    }

    /**
     * The modifier with a focus requester that, when requested is true, takes focus once the item
     * is in the composition.
     */
    public static Modifier initialFocus(Modifier modifier, boolean requested, Composer composer) {
        composer.startReplaceGroup(-1460391211);
        Object remembered = composer.rememberedValue();
        FocusRequester requester = (FocusRequester) (remembered == ScreenDefaults.Default ? Strings.rememberActionCallback(composer) : remembered);
        Object effect = composer.rememberedValue();
        if (effect == ScreenDefaults.Default) {
            effect = new CallbackEffect(requester, null);
            composer.updateRememberedValue(effect);
        }
        // Each branch has its own group, so turning the request on or off keeps the slots in place.
        if (requested) {
            composer.startReplaceGroup(-1460391212);
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) effect, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1460391213);
            composer.endReplaceGroup();
        }
        Modifier result = CoroutineRunner.focusRequester(modifier, requester);
        composer.endReplaceGroup();
        return result;
    }

    /** The 9-value text button under the details screen's name (primaryButton). */
    public static void ActionButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean selected,
            int iconRes, Composer composer, int changed, int defaults) {
        primaryButton(label, onClick, modifier, icon, selected, iconRes, composer, changed, defaults);
    }

    public static void iconButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean selected,
            int iconRes, Composer composer, int changed, int defaults) {
        primaryButton(label, onClick, modifier, icon, selected, iconRes, composer, changed, defaults);
    }

    /** A focusable card: StyledButton's surface with the caller's content (same thirteen values). */
    public static void FocusCard(Function0 onClick, Modifier modifier, Function0 onLongClick, Shape shape, long containerColor,
            long focusedColor, long pressedColor, float focusedScale, long borderColor, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        StyledButton(onClick, modifier, onLongClick, shape, containerColor, focusedColor, pressedColor, focusedScale,
                borderColor, content, composer, changed, defaults);
    }

    /** The gradient a title falls back to when it has no artwork (Surfaces.hashGradient). */
    public static GradientBrush fallbackBrush(String key) {
        return hashGradient(key);
    }

    /** The artwork box's background keyed by a text; no text hashes as 0, like an empty one. */
    public static GradientBrush colorFor(String key) {
        return hashGradient(key == null ? "" : key);
    }

    /** A list's focus memory (Surfaces.rememberSearchState). */
    public static DownloadManager2 rememberFocusTarget(Composer composer, int changed) {
        return rememberSearchState(composer, changed);
    }

    /** An item of a list with focus memory: takes focus back when it was the focused key (Surfaces.decorateItem). */
    public static Modifier restoreFocus(Modifier modifier, DownloadManager2 target, String itemId, boolean first,
            Composer composer, int changed, int defaults) {
        return decorateItem(modifier, target, itemId, first, composer, changed, defaults);
    }

    public static Modifier trackedFocus(Modifier modifier, DownloadManager2 target, String itemId, boolean first,
            Composer composer, int changed, int defaults) {
        return decorateItem(modifier, target, itemId, first, composer, changed, defaults);
    }

    /** The callers' other names for the focus request when a flag holds (Surfaces.withShimmer). */
    public static Modifier m(Modifier modifier, boolean requested, Composer composer) {
        return withShimmer(modifier, requested, composer);
    }

    public static Modifier highlight(Modifier modifier, boolean requested, Composer composer) {
        return withShimmer(modifier, requested, composer);
    }

    public static Modifier enabledModifier(Modifier modifier, boolean requested, Composer composer) {
        return withShimmer(modifier, requested, composer);
    }

    /** StyledButton under its letter name (MediaUtils2). */
    public static void h(Function0 onClick, Modifier modifier, Function0 onLongClick, Shape shape, long containerColor,
            long focusedColor, long pressedColor, float focusedScale, long borderColor, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        StyledButton(onClick, modifier, onLongClick, shape, containerColor, focusedColor, pressedColor, focusedScale,
                borderColor, content, composer, changed, defaults);
    }

    public static Modifier requestInitialFocus(Modifier modifier, boolean requested, Composer composer) {
        return initialFocus(modifier, requested, composer);
    }

    /** MediaDownloadUi's names (`import unnamed.AppTheme as AppUi`) for the members above. */
    public static final ProvidableCompositionLocal LOCAL_NAVIGATOR = localNavigator;
    /** The theme's one Boolean local, glowShadow (true on a phone), which asks for notifications before a download. */
    public static final ProvidableCompositionLocal LOCAL_TV_MODE = glowShadow;

    /** A title's colour while its poster loads: the first colour of its hashGradient. */
    public static long placeholderColor(String title) {
        return ((Color2) hashGradient(title == null ? "" : title).colors.get(0)).packedValue;
    }

    public static MarqueeHub appContainer(Composer composer) {
        return getMarqueeApp(composer);
    }

    public static void tvScreenHeader(String title, String subtitle, boolean back, kotlin.jvm.functions.Function3 actions,
            Composer composer, int changed, int defaults) {
        screenHeader(title, subtitle, back, actions, composer, changed, defaults);
    }

    public static void tvActionButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean selected,
            int iconRes, Composer composer, int changed, int defaults) {
        primaryButton(label, onClick, modifier, icon, selected, iconRes, composer, changed, defaults);
    }

    public static void progressBar(float progress, float f2, int i, int i2, Composer composer, Modifier modifier) {
        ProgressBar(progress, f2, i, i2, composer, modifier);
    }
}
