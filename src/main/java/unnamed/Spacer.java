package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation.layout.Spacer under the names the details screens call it by (= Spacers). */
public final class Spacer {
    public static void space(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void add(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The details screens' async image (AsyncImages.image), under the holder name they call it by. */
    public static void image(Object request, Modifier modifier, Object first, Object second, kotlin.jvm.functions.Function1 onSuccess,
            kotlin.jvm.functions.Function1 onError, androidx.compose.ui.layout.ContentScale contentScale, Object placeholder,
            Composer composer, int changed, int defaults) {
        AsyncImages.image(request, modifier, first, second, onSuccess, onError, contentScale, placeholder, composer, changed, defaults);
    }

    private Spacer() {
    }
}
