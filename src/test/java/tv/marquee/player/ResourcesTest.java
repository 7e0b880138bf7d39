package tv.marquee.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// MarqueeApp is held out of the build (pending/) until it compiles; the resources and manifest are read without it.
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void fixedIdsResolveAndTheLauncherIsDeclared() {
        Context context = ApplicationProvider.getApplicationContext();
        // the numbers the code writes in place of R fields
        assertEquals("ic_search", context.getResources().getResourceEntryName(2131165303));
        assertEquals("view_tree_lifecycle_owner", context.getResources().getResourceEntryName(2131296430));
        assertEquals("androidx.startup", context.getString(2131623938));
        Drawable play = context.getDrawable(2131165299);
        assertTrue(play.getIntrinsicWidth() > 0);

        for (String category : new String[] {Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            assertEquals(1, found.size());
            assertEquals(new ComponentName(context, "tv.marquee.player.MainActivity").getClassName(), found.get(0).activityInfo.name);
        }
    }
}
