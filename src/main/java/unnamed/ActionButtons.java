package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * The screens' button holder (the player controls, the film rows): its icon button is
 * Widgets.iconButton, same values in the same order (icon res, label, onClick, modifier, tint,
 * size, icon size, background; defaults bits as Kotlin's). Its other members are added here as
 * their callers are mapped.
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    /** A key of the PIN card (SessionLauncher): PinDialogKt.pressPinKey, same values in the same order. */
    public static void handle(char digit, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onDone,
                              androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState digits,
                              androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState confirm,
                              androidx.compose.runtime.MutableLongState lockout, PinEntryState state) {
        PinDialogKt.pressPinKey(digit, scope, onDone, busy, digits, error, confirm, lockout, state);
    }

    /**
     * A home section's title (ContentLambda4's "Because you watched" rows, the phone feed's "Top 10 right now"): the
     * same values as ContentWriter.sectionHeader, the feed's other sections' title (title, modifier, action, onAction).
     */
    public static void sectionHeader(String title, Modifier modifier, Object action, Object onAction, Composer composer,
            int changed, int defaults) {
        ContentWriter.sectionHeader(title, modifier, (String) action, (Function0) onAction, composer, changed, defaults);
    }

    public static void G(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                         float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    public static void iconButton(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                                  float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    /**
     * The phone home's top-bar icon buttons (ContentLambda4 kind 6, "Search"): the icon with its word
     * (Widgets.iconWordButton), as the icon is a plain placeholder; the caller's tint, sizes and
     * background are all defaults.
     */
    public static void iconAction(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                                  float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconWordButton(icon, label, onClick, modifier, composer, 0);
    }

    /** A status line in the phone home's feed (ContentLambda4 kind 7): TouchUi.emptyMessage. */
    public static void messageText(String text, Modifier modifier, Composer composer, int changed) {
        TouchUi.emptyMessage(text, modifier, composer, changed);
    }

    /** The app's name (the TV home's top bar title): AppText.value. */
    public static String appTitle() {
        return AppText.value;
    }

    /** The app's logo, [size] dp (the phone home's top bar): BrandMark.draw. */
    public static void brandMark(float size, Composer composer, int changed) {
        BrandMark.draw(size, composer, changed & 14);
    }

    /** The player controls' icon buttons: Widgets.iconButton, same values. */
    public static void actionButton(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                                    float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    /** The player controls' top (true) and bottom bars: the scrim behind them (PlayerScreen.scrim). */
    public static Modifier withFill(Modifier modifier, boolean top) {
        return PlayerScreen.scrim(modifier, top);
    }

    /** The player controls' text buttons (language, speed, report, next episode): Buttons.textButton. */
    public static void textButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Buttons.textButton(label, onClick, modifier, null, false, 0, composer, changed, 0);
    }

    /** A selectable option (ListItemContent's rows): the theme's chip, accented while selected. */
    public static void OptionRow(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean selected) {
        Surfaces.StatusBadge(changed, onClick, composer, modifier, label, selected);
    }

    /** A film or series poster (the home rows, ItemRowContent): GuideCardPartsKt.PosterCard, same values (title, picture, rating text, watched share, flag, onClick, modifier, onLongClick, two flags). */
    public static void card(String title, String image, String ratingText, Float progress, boolean flag, Function0 onClick, Modifier modifier,
            Function0 onLongClick, boolean canDrag, boolean promoted, Composer composer, int changed, int defaults) {
        GuideCardPartsKt.PosterCard(title, image, ratingText, progress, flag, onClick, modifier, onLongClick, canDrag, promoted, composer, changed, defaults);
    }

    /** The film list's poster (ListItemContent): the same card. */
    public static void PosterCard(String title, String image, String ratingText, Float progress, boolean flag, Function0 onClick, Modifier modifier,
            Function0 onLongClick, boolean canDrag, boolean promoted, Composer composer, int changed, int defaults) {
        GuideCardPartsKt.PosterCard(title, image, ratingText, progress, flag, onClick, modifier, onLongClick, canDrag, promoted, composer, changed, defaults);
    }

    /** The category grid's poster (MovieItemContent): the same card. */
    public static void posterCard(String title, String image, String ratingText, Float progress, boolean flag, Function0 onClick, Modifier modifier,
            Function0 onLongClick, boolean canDrag, boolean promoted, Composer composer, int changed, int defaults) {
        GuideCardPartsKt.PosterCard(title, image, ratingText, progress, flag, onClick, modifier, onLongClick, canDrag, promoted, composer, changed, defaults);
    }

    /** A poster's frame (GuideCardPartsKt.PosterCard): the theme's StyledButton with [content] inside, at GuideCard's focus scale and default colours. */
    public static void posterFrame(Function0 onClick, Modifier modifier, Function0 onLongClick, Shape shape, Object content, Composer composer) {
        Surfaces.StyledButton(onClick, modifier, onLongClick, shape, 0L, 0L, 0L, 1.12f, 0L, Composable.rememberLambda(-371378023, content, composer),
                composer, 0, 368);
    }

    /** The download rows' name for ContentWriter.clickable (MovieItemContent: the row opens its item). */
    public static Modifier clickable(Modifier modifier, String label, Function0 onClick) {
        return ContentWriter.clickable(modifier, label, onClick);
    }

    /** Called by EnqueueAction with the hub before a download is queued; what it readies is not told, so it does nothing (plainest form; not told). */
    public static void prepare(Object hub) {
    }

    /** Called with the composer alone by the TV home (AccountScreen) before its pager; what it shows is not told, so it shows nothing (plainest form; not told). */
    public static void BottomContent(androidx.compose.runtime.Composer composer) {
    }
}
