/*
 * Draws a centered, padded text label inside a layout scope as a three-argument composable lambda,
 * and the byte variant picks one of two looks. Variant 0 uses the title style, with the accent
 * color when reversed and the text color otherwise. Any other variant uses a bold body style, with
 * the text color when reversed and the muted color otherwise, and attaches a touch handler built
 * from a remembered SelectedSemantics. The label, the reversed flag and the variant are fixed at
 * construction and read on every invocation, which passes the Composer's skip check before
 * emitting anything.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
public final class LabelDrawer implements Function3 {
    /**
     * Selects the branch in apply3: 0 gives the title look, and any other value gives the bold
     * look with the touch handler.
     */
    public final byte variant;
    /**
     * Swaps which theme color each variant uses; in the default variant it also keys the
     * remembered touch handler.
     */
    public final boolean reversed;
    public final String label;

    public LabelDrawer(boolean reversed, String tag, byte variant) {
        this.variant = variant;
        this.reversed = reversed;
        this.label = tag;
    }

    @Override
    public final Object invoke(Object output, Object arg0, Object arg1) {
        return apply3(output, arg0, arg1);
    }

    public final Object apply3(Object output, Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                LayoutScope left = (LayoutScope) output;
                Composer input = (Composer) arg0;
                int width = (Integer) arg1;
                // Throws NullPointerException on a null scope before any flag handling.
                left.getClass();
                // Bits 2 and 4 of the flags tell whether the scope changed; when both are clear
                // the caller left this unknown, so the Composer is asked and 4 (changed) or 2
                // (same) is ORed in.
                if ((width & 6) == 0) {
                    width |= input.changed(left) ? 4 : 2;
                }
                // Example: flags 16 with an unchanged scope become 18, and 18 & 0x13 is 18, so
                // false is passed and the Composer may skip the group; flags 0 become 2, which
                // gives true and runs the body.
                if (!input.shouldExecute((width & 0x13) != 18, width & 1)) {
                    input.skipToGroupEnd();
                } else {
                    TextStyle style = TextColors.title;
                    Colors colors = Theme.colors;
                    long color = this.reversed ? Theme.current().accentColor : Theme.current().textColor;
                    Modifier content = left.align(Modifier.Companion, StatusMessages.centerAlignment);
                    Modifier padding = MediaDownloadUi.padSymmetricWithDefaults(content, 12.0F, 0.0F, 2);

                    String tag = this.label;
                    TextComposable.text(tag, padding, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, input, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                left = (LayoutScope) output;
                input = (Composer) arg0;
                width = (Integer) arg1;
                left.getClass();
                if ((width & 6) == 0) {
                    width |= input.changed(left) ? 4 : 2;
                }
                // The same skip test as variant 0.
                if (!input.shouldExecute((width & 0x13) != 18, width & 1)) {
                    input.skipToGroupEnd();
                } else {
                    // Builds a bold copy of the body style with TextStyle.copy.
                    TextStyle style = TextStyle.copy(TextColors.body, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, null, 16777211);
                    Colors colors = Theme.colors;
                    long color = this.reversed ? Theme.current().textColor : Theme.current().mutedTextColor;
                    Modifier content = left.align(Modifier.Companion, StatusMessages.centerAlignment);
                    Modifier padding = MediaDownloadUi.padSymmetricWithDefaults(content, 12.0F, 0.0F, 2);
                    // The handler is rebuilt only when reversed differs from the last composition
                    // or the slot still holds the ScreenDefaults.Default marker, so recompositions
                    // with the same flag reuse one Function1 instance.
                    boolean reversedChanged = input.changed(this.reversed);
                    Object touch = input.rememberedValue();
                    if (reversedChanged || touch == ScreenDefaults.Default) {
                        touch = new SelectedSemantics(this.reversed, (byte) 0);
                        input.updateRememberedValue(touch);
                    }
                    // The remembered object is cast to Function1 for onTouch, so it must stay a
                    // SelectedSemantics or another Function1.
                    Modifier touched = ComposeUtils.onTouch(padding, (Function1) touch);
                    String tag = this.label;
                    TextComposable.text(tag, touched, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, input, 0, 0, 65528);
                }
                return Unit.INSTANCE;
        }
    }
}
