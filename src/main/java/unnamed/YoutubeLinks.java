package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.List;
import kotlin.text.Regex;

/**
 * Opens a YouTube video by its key (a trailer): in the YouTube app when there is one, else in a
 * browser. Moved here from the WindowBarController grab-bag.
 */
public final class YoutubeLinks {
    private YoutubeLinks() {
    }

    public static final boolean openYoutubeVideo(Context context, String videoId) {
        Regex parser = YoutubeKeyParser.instance;
        // Tries the app scheme first and the web URL second. An exception from startActivity, such
        // as no matching activity, moves on to the next URL. Returns false only if both fail.
        for (String uri : (List<String>) Errors2.listOf(new String[]{"vnd.youtube:".concat(videoId),
                "https://www.youtube.com/watch?v=".concat(videoId)})) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri))
                        .addFlags(268435456));
                return true;
            } catch (Exception ignore) {
            }
        }

        return false;
    }
}
