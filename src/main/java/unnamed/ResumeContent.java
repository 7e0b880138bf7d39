/*
 * A composable body that draws the resume choices. It shows a shimmering "Continue from" badge
 * with the formatted position and an icon, then a "Start from the beginning" badge. When
 * previousChapterToast is non-null, it adds a third badge with that text, wired to resumeClicks.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
public final class ResumeContent implements BinaryFunction {
    public final long continuePositionMs;
    public final Function0 onResumeClick;
    public final Function0 onStartOverClick;
    public final String previousChapterToast;
    public final Function0 resumeClicks;

    public ResumeContent(long j, Function0 drawable2, Function0 drawable22, String str, Function0 drawable23) {
        this.continuePositionMs = j;
        this.onResumeClick = drawable2;
        this.onStartOverClick = drawable22;
        this.previousChapterToast = str;
        this.resumeClicks = drawable23;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        // Draws unless dirty & 3 is exactly 2; for example, dirty 2 skips to the group end, and
        // dirty 3 draws.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String m = "Continue from ".concat(Surfaces.formatDuration(this.continuePositionMs));
            Modifier withShimmer = Surfaces.withShimmer(Modifier.Companion, true, composer);
            // An Android resource id for the first badge's icon; the other badges pass null.
            Integer icon = 2131165299;
            Surfaces.ChannelBadge(m, this.onResumeClick, withShimmer, icon, false, 0, composer, 0, 48);
            Surfaces.ChannelBadge("Start from the beginning", this.onStartOverClick, null, null, false, 0, composer, 6, 60);
            String str = this.previousChapterToast;
            // Both branches open a replace group with different keys and share one
            // endReplaceGroup, so the optional badge is tracked as its own group.
            if (str != null) {
                composer.startReplaceGroup(1474225151);
                Surfaces.ChannelBadge(str, this.resumeClicks, null, null, false, 0, composer, 0, 60);
            } else {
                composer.startReplaceGroup(-1543623094);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
