package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The names of the tracks in the sound, subtitles and quality menus. */
public final class TrackLabels {
    private TrackLabels() {
    }

    /** Orders picture qualities: by height, then by bitrate. */
    public static long sortKey(TrackFormat format) {
        return Math.max(format.height, 0) * 1_000_000_000L + Math.max(format.bitrate, 0);
    }

    /** "English", or "Subtitles 2" without a language; "(forced)" when the track is forced. */
    public static String textLabel(int number, String language, String mimeType, boolean forced) {
        String name = languageName(language) != null ? languageName(language) : "Subtitles " + number;
        return forced ? name + " (forced)" : name;
    }

    /** "English 5.1", or "Sound 2 stereo" without a language. */
    public static String audioLabel(int channelCount, int number, String language, String mimeType) {
        String name = languageName(language) != null ? languageName(language) : "Sound " + number;
        String channels;
        if (channelCount == 1) {
            channels = " mono";
        } else if (channelCount == 2) {
            channels = " stereo";
        } else if (channelCount == 6) {
            channels = " 5.1";
        } else if (channelCount == 8) {
            channels = " 7.1";
        } else {
            channels = "";
        }
        return name + channels;
    }

    /** Labels that occur more than once get their number among them: "English", "English (2)". */
    public static ArrayList disambiguate(List labels) {
        HashMap<Object, Integer> total = new HashMap<>();
        for (Object label : labels) {
            total.merge(label, 1, Integer::sum);
        }
        HashMap<Object, Integer> seen = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        for (Object label : labels) {
            int n = seen.merge(label, 1, Integer::sum);
            names.add(total.get(label) > 1 && n > 1 ? label + " (" + n + ")" : String.valueOf(label));
        }
        return names;
    }

    public static String languageName(String language) {
        if (language == null || language.isEmpty() || language.equals("und")) {
            return null;
        }
        String name = Locale.forLanguageTag(language).getDisplayLanguage();
        return name.isEmpty() ? language : name;
    }
}
