package unnamed;

import kotlin.text.Regex;

/**
 * A picture size class, lowest first (so the greatest of several found in a title wins). PATTERN
 * finds the labels a title or stream name carries ("720p", "Full HD", "4K"...), the label in group 1;
 * TypedFunctionSwitch kind 13 maps a match to its class and QualityLabels classifies a track's size.
 */
public enum VideoResolution {
    SD("SD"),
    HD("HD"),
    FULL_HD("Full HD"),
    UHD("4K");

    /** The name a quality row or badge shows (QualityLabels.buildQualityLabels, the picture-info chip). */
    public final String label;

    VideoResolution(String label) {
        this.label = label;
    }

    public static final Regex PATTERN = new Regex("(?i)(?<![A-Za-z0-9])(SD|HD|FULL ?HD|FHD|UHD|4K|480P|576P|720P|1080[IP]|2160P)(?![A-Za-z0-9])");
}
