package unnamed;

import kotlin.text.Regex;

/**
 * A picture size class, lowest first (so the greatest of several found in a title wins). PATTERN
 * finds the labels a title or stream name carries ("720p", "Full HD", "4K"...), the label in group 1;
 * TypedFunctionSwitch kind 13 maps a match to its class and ResolutionHelper classifies a track's size.
 */
public enum VideoResolution {
    SD,
    HD,
    FULL_HD,
    UHD;

    public static final Regex PATTERN = new Regex("(?i)(?<![A-Za-z0-9])(SD|HD|FULL ?HD|FHD|UHD|4K|480P|576P|720P|1080[IP]|2160P)(?![A-Za-z0-9])");
}
