/*
 * Renders, for tag 0, a rounded card that offers to restore favourites saved on another device.
 * For tag 1, it hands its flag and two callbacks to ChannelScreen.content. Each constructor fixes
 * the tag and fills the same three slots, so the boolean and the two object fields mean different
 * things per tag, and invoke casts them to match. In the card, the device name and save time come
 * from the first entry of favouritesSync.devicesFor(snapshot). The two buttons call back into
 * favouritesSync through remembered SubListView actions.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.text.DateFormat;
import java.util.Date;

// Tag 0 draws the favourites restore card; tag 1 forwards to the channel screen.
public final class FavouritesLambda implements Lambda2 {
    /**
     * Tag chosen by the constructor and switched on by invoke: the callback constructor sets 1 and
     * the snapshot constructor sets 0.
     */
    public final byte getDefaultValue;
    /**
     * In tag 0, true narrows the card to 330 instead of 460; in tag 1 it is forwarded unchanged as
     * ChannelScreen.content's first argument.
     */
    public final boolean getDescriptor;
    /**
     * Holds the snapshot for tag 0 and the first callback for tag 1; the cast in invoke must match
     * the tag or a ClassCastException follows.
     */
    public final Object getName;
    public final Object getOptions;

    public FavouritesLambda(boolean z, Function0 drawable2, Function0 drawable22, int i) {
        this.getDefaultValue = 1;
        this.getDescriptor = z;
        this.getName = drawable2;
        this.getOptions = drawable22;
    }

    public FavouritesLambda(boolean z, FavouriteSnapshot favouriteSnapshot, FavouritesSync favouritesSync) {
        this.getDefaultValue = 0;
        this.getDescriptor = z;
        this.getName = favouriteSnapshot;
        this.getOptions = favouritesSync;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.getDefaultValue;
        Object obj3 = this.getOptions;
        Object obj4 = this.getName;
        boolean z = this.getDescriptor;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                FavouriteSnapshot favouriteSnapshot = (FavouriteSnapshot) obj4;
                FavouritesSync favouritesSync = (FavouritesSync) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two flag bits equal to 2 mean the caller saw no change, and only then may
                // the composer skip, in which case skipToGroupEnd keeps the previously drawn card.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Order matters here: clipping to 14-unit corners comes before the background
                    // so the surface colour is cut to the rounded shape, and padding comes after
                    // so content sits inside the coloured area.
                    Modifier f = Padding.clip(ScreenModifiers.base(composer), CornerShapes.rounded(14.0f));
                    AppColors colors = Theme.defaultColors;
                    Modifier g = Accessibility.background(f, Theme.current().surface, MediaDownloadUi.getRectangleShape());
                    Modifier W = MediaDownloadUi.padding(g, 22.0f, 20.0f);
                    float f3 = z ? 330.0f : 460.0f;
                    Modifier sized = Sizing.width(W, f3);
                    // Column policy for the card; the node opened below receives it, the local
                    // map, the key hash and the modifier before any child is emitted.
                    ColumnMeasurePolicy t = StyleDefaults.rememberStyle(ComposeUtils.emptyTag, StatusMessages.centerBias, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalValues r = composer.getCurrentCompositionLocalMap();
                    Modifier eq = MediaDownloadUi.materialize(composer, sized);
                    CompositionLocals.companion.getClass();
                    composer.startReusableNode();
                    // Inserting means this slot is composed for the first time, so a new layout
                    // node is built; on recomposition the existing node is reused and only its
                    // updaters run.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, t);
                    ComposerUpdates.set(StatusMessages.setLocalValues, composer, r);
                    ComposerUpdates.set(StatusMessages.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerUpdates.applyKeyHash(composer);
                    ComposerUpdates.set(StatusMessages.setModifier, composer, eq);
                    TextComposable.text("Welcome back", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.heading, composer, 6, 0, 65534);
                    Modifier.Companion palette = Modifier.Companion;
                    Spacers.spacer(composer, Sizing.height(palette, 8.0f));
                    // Only the first device is described; an empty list gives null and the wording
                    // falls back to the generic phrase.
                    FollowDevice hb = (FollowDevice) CollectionUtils.firstOrNull(favouritesSync.devicesFor(favouriteSnapshot));
                    String string = "another device";
                    if (hb != null) {
                        String deviceName = hb.name;
                        // A blank name is treated like no device, so the text never reads "a "
                        // followed by nothing.
                        if (!JsonUtils.isBlank(deviceName)) {
                            string = "a ".concat(deviceName);
                        }
                    }
                    String str = null;
                    if (hb != null) {
                        long savedAt = hb.savedAt;
                        Number n = savedAt;
                        // Zero or negative times count as unknown and leave str null; for example
                        // savedAt 86400 becomes 86,400,000 ms, one day after the epoch, formatted
                        // in DateFormat.LONG style for the default locale.
                        if (savedAt <= 0L) {
                            n = null;
                        }
                        if (n != null) {
                            // savedAt is in seconds
                            str = IoUtils.concat(" on ", DateFormat.getDateInstance(1).format(new Date(n.longValue() * 1000L)));
                        }
                    }
                    // Gives "We found favourites saved from a Kitchen TV on <date>: <summary>."
                    // and drops the date phrase when it is unknown.
                    StringBuilder s = Strings.builderOf("We found favourites saved from ", string, str == null ? "" : str, ": ", WindowBounds.summary(favouriteSnapshot));
                    s.append(".");
                    String sb = s.toString();
                    TextAppearance d = TextColors.body;
                    TextComposable.text(sb, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, d, composer, 0, 0, 65022);
                    Spacers.spacer(composer, Sizing.height(palette, 14.0f));
                    // Inner row spacing its two buttons 10 apart and centring them vertically; it
                    // is a child of the column and is closed by the first endNode below.
                    RowMeasurePolicy su = PainterFactory.measurePolicy(new SpacedArrangement(10.0f, new ErrorLog((byte) 3)), StatusMessages.verticalCenter, composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalValues r2 = composer.getCurrentCompositionLocalMap();
                    Modifier eq3 = MediaDownloadUi.materialize(composer, palette);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, su);
                    ComposerUpdates.set(StatusMessages.setLocalValues, composer, r2);
                    Strings.setKeyHash(hashCode2, composer, StatusMessages.setKeyHash, composer);
                    ComposerUpdates.set(StatusMessages.setModifier, composer, eq3);
                    Modifier eq4 = Surfaces.withShimmer(palette, true, composer);
                    // The restore action is rebuilt only when a different favouritesSync instance
                    // arrives or nothing is remembered yet (the ScreenDefaults.Default sentinel);
                    // otherwise the same Function0 is reused across recompositions.
                    boolean h = composer.changedInstance(favouritesSync);
                    Object P = composer.rememberedValue();
                    if (h || P == ScreenDefaults.Default) {
                        P = new SubListView(favouritesSync, (byte) 3);
                        composer.remember(P);
                    }
                    // The first button gets a shimmer modifier and true as its fifth argument,
                    // while the second gets a null modifier and false.
                    Surfaces.ChannelBadge("Bring them here", (Function0) P, eq4, null, true, 0, composer, 24582, 40);
                    boolean h2 = composer.changedInstance(favouritesSync);
                    Object P2 = composer.rememberedValue();
                    if (h2 || P2 == ScreenDefaults.Default) {
                        P2 = new SubListView(favouritesSync, (byte) 4);
                        composer.remember(P2);
                    }
                    Surfaces.ChannelBadge("Start fresh", (Function0) P2, null, null, false, 0, composer, 6, 60);
                    // Closes the row; the final endNode closes the column, and each must pair with
                    // its startReusableNode call or the node tree is left unbalanced.
                    composer.endNode();
                    Spacers.spacer(composer, Sizing.height(palette, 10.0f));
                    TextAppearance f4 = TextColors.caption;
                    TextComposable.text("Kept at Larkspur under a one-way code made from your login, never the login itself. You can turn this off any time in Settings, Data.", null, Theme.current().mutedText, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, f4, composer, 6, 0, 65018);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Function0 drawable2 = (Function0) obj4;
                Function0 drawable22 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelScreen.content(z, drawable2, drawable22, composer2, FlowRunner.updateFlags(1));
                return unit;
        }
    }
}
