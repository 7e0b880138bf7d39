package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support timings a problem report carries: written by SearchHelpers.storeRecentTimestamp, read by Diagnostics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportTimingsTest {

    @Test
    public void keepsTheLastFifteenTimesCappedAtTenMinutes() throws Exception {
        Diagnostics diagnostics = new Diagnostics(ApplicationProvider.getApplicationContext());
        SharedPreferences prefs = diagnostics.getPrefs();
        for (long ms = 1; ms <= 16; ms++) {
            SearchHelpers.storeRecentTimestamp(prefs, "startTimes", ms * 1000L);
        }
        SearchHelpers.storeRecentTimestamp(prefs, "startTimes", -5L);
        SearchHelpers.storeRecentTimestamp(prefs, "startTimes", 900_000L);

        JSONArray times = diagnostics.timings("startTimes");
        assertEquals(15, times.length());
        assertEquals(3000L, times.getLong(0));
        assertEquals(16000L, times.getLong(13));
        assertEquals(600_000L, times.getLong(14));
    }
}
