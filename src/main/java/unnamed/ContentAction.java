/*
 * Composable callback whose branch is picked by the tag byte. Tags 0 and 1 render
 * MediaDetailsScreenKt.MetadataLine from a list, the flag and a ContentKind. Every other tag
 * renders ActionChip from a label, the flag and a Function0. apply2 receives the Composer and an
 * Integer that is only null-checked, and it passes FlowRunner.countOf(1) as the final argument.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ContentAction implements BinaryFunction {
    public final byte $capability$delegate;
    public final Object $this$DetailsTopBar;
    public final boolean $favorite;
    public final Object $onToggleFavorite;

    /**
     * The int argument is ignored, and b selects the branch. For b 0 or 1, the first object is a
     * List and the second a MetadataStyle. Otherwise they are a label String and a Function0
     * action.
     */
    public ContentAction(Object obj, boolean z, Object obj2, int i, byte b) {
        this.$capability$delegate = b;
        this.$this$DetailsTopBar = obj;
        this.$favorite = z;
        this.$onToggleFavorite = obj2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        byte b = this.$capability$delegate;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Cases 0 and 1 run the same code, so either tag gives the same metadata line.
            case 0: {
                List list = (List) this.$this$DetailsTopBar;
                ContentKind style = (ContentKind) this.$onToggleFavorite;
                // The casts throw ClassCastException if the object was built with types that do
                // not fit its tag.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDetailsScreenKt.MetadataLine(list, this.$favorite, style, composer, FlowRunner.countOf(1));
                return unit;
            }
            case 1: {
                List list = (List) this.$this$DetailsTopBar;
                ContentKind style = (ContentKind) this.$onToggleFavorite;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDetailsScreenKt.MetadataLine(list, this.$favorite, style, composer, FlowRunner.countOf(1));
                return unit;
            }
            // Any tag other than 0 or 1 lands here, so the captured objects must then be a String
            // label and a Function0 action.
            default: {
                String label = (String) this.$this$DetailsTopBar;
                Function0 action = (Function0) this.$onToggleFavorite;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaDetailsScreenKt.ActionChip(label, this.$favorite, action, composer, FlowRunner.countOf(1));
                return unit;
            }
        }
    }
}
