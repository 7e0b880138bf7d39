package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** The player's quality names for video tracks (moved here from the ResolutionHelper grab-bag). */
public final class QualityLabels {
    private QualityLabels() {
    }

    /**
     * Uses the longer and shorter sides, so portrait and landscape classify alike. For example,
     * 1920x1080 is FULL_HD, 1280x720 is HD, 854x480 is SD and 3840x2160 is UHD. Non-positive sides
     * give null.
     */
    public static VideoResolution classifyResolution(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        if (longSide < 3200 && shortSide < 1800) {
            if (longSide < 1700 && shortSide < 1000) {
                if (longSide >= 1200 || shortSide >= 700) {
                    return VideoResolution.HD;
                }
                return VideoResolution.SD;
            }
            return VideoResolution.FULL_HD;
        }

        return VideoResolution.UHD;
    }

    /**
     * Returns one label per track, in track order. The output size always equals the input size.
     */
    public static ArrayList buildQualityLabels(List tracks) {
        ArrayList labels = new ArrayList(CollectionSizes.collectionSizeOrDefault(tracks, 10));

        for (Iterator i = tracks.iterator(); i.hasNext(); ) {
            VideoTrackFormat track = (VideoTrackFormat) i.next();

            String resLabel;
            VideoResolution res = classifyResolution(track.width(), track.height());

            if (res != null) {
                // Uses the shorter side as the "p" number; for example, 1920x1080 gives "<label> ·
                // 1080p".
                resLabel = res.label + " \u00b7 " + Math.min(track.width(), track.height()) + "p";
            } else {
                resLabel = null;
            }

            labels.add(resLabel);
        }

        ArrayList out = new ArrayList(CollectionSizes.collectionSizeOrDefault(tracks, 10));

        Iterator i = tracks.iterator();
        int index = 0;
        while (i.hasNext()) {
            VideoTrackFormat track = (VideoTrackFormat) i.next();
            int currentIndex = index;
            // index is incremented before use, so the fallback "Quality n" counts from 1.
            index = index + 1;
            if (currentIndex < 0) {
                Errors2.throwIndexOverflow();
                throw null;
            }

            String base = (String) labels.get(currentIndex);

            String bitrateStr;
            int bitrate = track.bitrate();
            if (bitrate > 0) {
                double bitrateDouble = bitrate / 1_000_000.0;
                // Locale.ROOT keeps a dot as the decimal mark. For example, 2_500_000 becomes "2.5
                // Mb/s".
                bitrateStr = String.format(Locale.ROOT, "%.1f Mb/s", new Object[]{bitrateDouble});
            } else {
                bitrateStr = null;
            }

            boolean duplicateExists;
            String combined;
            if (base == null) {
                if (bitrateStr != null) {
                    combined = bitrateStr;
                } else {
                    combined = Strings.concatNumber("Quality ", index);
                }
                out.add(combined);
            } else {
                if (bitrateStr != null) {
                    int counter = 0;
                    // Bitrate is appended only when another track has the same resolution label,
                    // so that equal labels can be told apart.
                    if (!labels.isEmpty()) {
                        Iterator it = labels.iterator();

                        while (it.hasNext()) {
                            if (Intrinsics.areEqual((String) it.next(), base)) {
                                counter = counter + 1;
                                if (counter < 0) {
                                    Errors2.throwDuplicateOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    duplicateExists = false;

                    if (counter > 1) {
                        duplicateExists = true;
                    }

                    if (duplicateExists) {
                        combined =
                                Strings.concatThree(base, " \u00b7 ", bitrateStr);
                        out.add(combined);
                    } else {
                        combined = base;
                        out.add(combined);
                    }
                } else {
                    combined = base;
                    out.add(combined);
                }
            }
        }

        return out;
    }
}
