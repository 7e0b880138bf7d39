package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * The details screens' Trailer button (MediaDetailsScreenKt.TrailerButton, kind 2): opens the
 * trailer's YouTube video; where no app can open it, onFailed tells the screen (its status message,
 * as the phone's toast in SwitchTask 21 does).
 */
public final class TrailerClick implements Function0 {
    public final Context context;
    public final String trailerKey;
    public final Function0 onFailed;
    public final byte kind;

    public TrailerClick(Context context, String trailerKey, Function0 onFailed, byte kind) {
        this.context = context;
        this.trailerKey = trailerKey;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!YoutubeLinks.openYoutubeVideo(context, trailerKey)) {
            onFailed.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
