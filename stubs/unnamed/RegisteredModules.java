// Stand-in for media3's registry of loaded library modules (the media engine is a device here,
// see ExoPlayerAdapter): the names the app's code registers, and their summary.
package unnamed;

import java.util.HashSet;

public final class RegisteredModules {
    public static final HashSet NAMES = new HashSet();
    public static String SUMMARY = "media3.common";

    private RegisteredModules() {
    }

    public static synchronized void register(String name) {
        if (NAMES.add(name)) {
            SUMMARY = SUMMARY + ", " + name;
        }
    }
}
