/*
 * Packs many unrelated two-argument functions into one class chosen by a byte tag. They are screen
 * composables that take a Composer and flags, list key functions that map an index and an item to
 * an id, and two folding steps that build comma-separated text. invoke switches on the tag and
 * casts both arguments to the types that tag expects, so a caller must pair each tag with matching
 * argument types. apply2 lets the same object serve where a BinaryFunction is required.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.node.ComposeUiNode;

// Holds several small two-argument lambdas; the tag picks which one runs.
public final class ScreenContentLambda implements Function2, BinaryFunction {
    /**
     * Tag set at construction. The built kinds each have a case (the kinds nothing builds are in
     * ScreenContentLambdaCases, with the default branch no built kind reached), and any other
     * value throws.
     */
    public final byte getDefaultValue;

    public ScreenContentLambda(int i, byte b) {
        this.getDefaultValue = b;
    }

    public ScreenContentLambda(byte b) {
        this.getDefaultValue = b;
    }

    /** ComposedOp folds its elements with kind 7 through BinaryFunction.apply2. */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.getDefaultValue;
        Unit unit = Unit.INSTANCE;
        // Starts as "may not skip"; cases 8 to 12 clear it when the low flag bits equal 2.
        boolean z = true;
        switch (i) {
            case 2:
                // Screen cases like this one read the flags only to check the type, and pass
                // FlowRunner.updateFlags(1) to the screen in their place.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivationScreens.checkingScreen(composer3, FlowRunner.updateFlags(1));
                return unit;
            case 3:
                ((Integer) obj).intValue();
                // The key comes from the movie's id alone, so two positions holding the same movie
                // give the same key.
                MovieItem2 movieItem2 = (MovieItem2) obj2;
                movieItem2.getClass();
                return movieItem2.id;
            case 4:
                ((Integer) obj).intValue();
                // Same key rule for channels: the id alone, whatever the index.
                Channel2 connection = (Channel2) obj2;
                connection.getClass();
                return connection.id;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryOrderScreen.CategoryOrderContent(composer4, FlowRunner.updateFlags(1));
                return unit;
            case 6:
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element coroutineContextElement = (kotlin.coroutines.CoroutineContext.Element) obj2;
                str.getClass();
                coroutineContextElement.getClass();
                // Joins context elements: an empty accumulator yields the element's own text,
                // otherwise ", " goes between; folding A then B from "" gives "A", then "A, B".
                if (str.length() != 0) {
                    StringBuilder sb = new StringBuilder(str);
                    sb.append(", ");
                    sb.append(coroutineContextElement);
                    str = sb.toString();
                    return str;
                }
                str = coroutineContextElement.toString();
                return str;
            case 7:
                StringBuilder sb2 = (StringBuilder) obj;
                Modifier.Element elementEntry = (Modifier.Element) obj2;
                // A length above 1 means something already follows the opening character, so with
                // a builder starting as "[" the first element gets no separator and later ones get
                // ", ".
                if (sb2.length() > 1) {
                    sb2.append(", ");
                }
                StringBuilder append = sb2.append(elementEntry);
                return append;
            case 8:
                Composer composer5 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Cases 8 and 9 draw nothing; they only let the composer skip when the caller
                // reports no change.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (!composer5.shouldExecute(z, intValue & 1)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    z = false;
                }
                if (!composer6.shouldExecute(z, intValue2 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                }
                if (composer7.shouldExecute(z, intValue3 & 1)) {
                    // Column stacked from the top; its title uses the title style copied to 34 sp
                    // with 38 sp line height and bold weight.
                    ColumnMeasurePolicy t = StyleDefaults.rememberStyle(Arrangement.INSTANCE.getTop(), StatusMessages.topBias, composer7, 0);
                    int hashCode = Long.hashCode(composer7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap r = composer7.getCurrentCompositionLocalMap();
                    Modifier.Companion palette = Modifier.Companion;
                    Modifier eq = MediaDownloadUi.materialize(composer7, palette);
                    ComposeUiNode.Companion.getClass();
                    // The node is opened, filled by the updaters, given the two texts and a 6-unit
                    // spacer, then closed by endNode; this order keeps the node tree balanced.
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer7.useNode();
                    }
                    ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer7, t);
                    ComposerUpdates.set(StatusMessages.setLocalValues, composer7, r);
                    ComposerUpdates.set(StatusMessages.setKeyHash, composer7, Integer.valueOf(hashCode));
                    ComposerUpdates.applyKeyHash(composer7);
                    ComposerUpdates.set(StatusMessages.setModifier, composer7, eq);
                    androidx.compose.ui.text.TextStyle a = TextColors.title;
                    long p = TextUnits.sp(34);
                    long p2 = TextUnits.sp(38);
                    TextComposable.text("Sign in with your phone", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.copy(a, 0L, p, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, p2, null, 16646137), composer7, 6, 0, 65534);
                    Spacers.spacer(composer7, Sizing.height(palette, 6.0f));
                    androidx.compose.ui.text.TextStyle d = TextColors.body;
                    AppColors a2 = Theme.defaultColors;
                    // The muted colour is read from Theme.current() each time this case runs.
                    long j = Theme.current().mutedText;
                    TextComposable.text("Your phone must be on this home Wi-Fi (2.4 or 5 GHz is fine), not mobile data, a guest Wi-Fi or a VPN.", null, j, 0L, 0L, null, 0L, 0, false, 0, 0, null, d, composer7, 6, 0, 65530);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z = false;
                }
                if (composer8.shouldExecute(z, intValue4 & 1)) {
                    // Renders ContentWriter.addressPreview with fixed literal arguments when not
                    // skipped.
                    ContentWriter.addressPreview("192.168.248.248:64888", "8888", composer8, 54);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    z = false;
                }
                if (composer9.shouldExecute(z, intValue5 & 1)) {
                    // Shows only the hint text and skips like the other composable cases when
                    // nothing changed.
                    AppHelpers.hint("If your phone asks to find devices on your local network, choose Allow.", null, null, composer9, 54, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Tags 15 and 16 both show downloadsContent, 17 and 18 both show downloadsPanel,
                // and 21 and 22 both show HideCategories, so either tag of a pair gives the same
                // screen.
                MediaDownloadUi.downloadsContent(composer11, FlowRunner.updateFlags(1));
                return unit;
            case 16:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDownloadUi.downloadsContent(composer12, FlowRunner.updateFlags(1));
                return unit;
            case 17:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDownloadUi.downloadsPanel(composer13, FlowRunner.updateFlags(1));
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDownloadUi.downloadsPanel(composer14, FlowRunner.updateFlags(1));
                return unit;
            case 21:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryFilterKt.HideCategories(composer17, FlowRunner.updateFlags(1));
                return unit;
            case 22:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryFilterKt.HideCategories(composer18, FlowRunner.updateFlags(1));
                return unit;
            case 24:
                ((Integer) obj).intValue();
                Channel2 connection2 = (Channel2) obj2;
                connection2.getClass();
                return connection2.id;
            case 26:
                ((Integer) obj).intValue();
                Pair channelRule = (Pair) obj2;
                channelRule.getClass();
                // Builds the key from the first component, a hyphen and the movie id; for
                // Pair("recent", a movie with id 42) the result is "recent-42".
                Object obj3 = channelRule.getFirst();
                long j3 = ((MovieItem2) channelRule.getSecond()).id;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(obj3);
                sb4.append("-");
                sb4.append(j3);
                return sb4.toString();
            case 28:
                ((Integer) obj).intValue();
                Channel2 connection3 = (Channel2) obj2;
                connection3.getClass();
                return connection3.id;
            default:
                // The message carries the tag, for example "kind 13" for an unhandled 13.
                throw new IllegalStateException("kind " + i);
        }
    }
}
