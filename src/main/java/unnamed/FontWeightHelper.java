package unnamed;

import android.content.Context;

public final class FontWeightHelper {

    /**
     * Stateless, so this one instance is shared.
     */
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    /**
     * Reads the platform font-weight adjustment from the current configuration.
     */
    public int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
