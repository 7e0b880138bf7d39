/*
 * Holds every player and app setting as one value. It is built either from the defaults in the
 * no-argument constructor or from all fields at once. Changes go through copyWith, which takes a
 * replacement for each field plus bitmasks that choose which fields to keep from the source.
 * equals, hashCode and toString cover the constructor fields only. The mirrored rewindStep,
 * forwardStep and countdownText follow from those fields, while preferLive is carried by copyWith
 * but ignored by all three. The static lists and country map hold fixed option values.
 */
package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.List;

/** Immutable app settings with their defaults. */
public final class PlayerSettings {
    /**
     * Seven values from 5 to 300; both default skip lengths, 10 and 30, are among them.
     */
    public static final List skipSecondsOptions = Errors2.listOf(new Integer[]{5, 10, 15, 30, 60, 120, 300});
    /** The player's speed steps (the touch controls' name for ArticleScales.SCALE_STEPS). */
    public static final List options = ArticleScales.SCALE_STEPS;
    /**
     * Three values; the default bannerSeconds of 5 is one of them.
     */
    public static final List bannerSecondsOptions = Errors2.listOf(new Integer[]{3, 5, 8});
    /** Choices for the list refresh interval, in hours. */
    public static final List refreshHoursOptions = Errors2.listOf(new Integer[]{6, 12, 24, 48});
    /** Country choices by code, in the order they should show, plus "world" for worldwide. */
    public static final LinkedHashMap countryNames;

    static {
        // Eleven code-to-name pairs; "IN", first here, is also the default topFrom.
        Pair[] rules = {
                new Pair("IN", "India (Hindi)"),
                new Pair("world", "Worldwide"),
                new Pair("PK", "Pakistan"),
                new Pair("BD", "Bangladesh"),
                new Pair("LK", "Sri Lanka"),
                new Pair("NP", "Nepal"),
                new Pair("GB", "United Kingdom"),
                new Pair("US", "United States"),
                new Pair("AU", "Australia"),
                new Pair("CA", "Canada"),
                new Pair("KR", "Korea")
        };
        // Sized through MapUtils.mapCapacity for the 11 pairs; a LinkedHashMap iterates in
        // insertion order, so the array order is kept.
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(11));
        MapUtils.putAll(map, rules);
        countryNames = map;
    }

    /**
     * Default 10; copyWith keeps the source value when mask bit 0 (value 1) is set.
     */
    public final int skipBackSeconds;
    /**
     * Default 30; mask bit 1 (value 2) in copyWith.
     */
    public final int skipForwardSeconds;
    /** The player controls' names for the skip steps: skipBackSeconds and skipForwardSeconds. */
    public final int rewindStep;
    public final int forwardStep;
    /**
     * Default NORMAL; mask bit 2 (value 4).
     */
    public final BufferProfile bufferSize;
    /** How the picture is scaled. */
    public final Scaling scaling;
    /** Which decoder to use. */
    public final DecoderChoice decoder;
    /**
     * Default off. copyWith has no parameter for it and always copies the source value, so mask
     * bit 5 (value 32) is never read.
     */
    public final boolean autoFrameRate;
    /**
     * Default off; mask bit 6 (value 64).
     */
    public final boolean plainSound;
    /**
     * Default 5; mask bit 7 (value 128).
     */
    public final int bannerSeconds;
    /**
     * Default on; mask bit 8 (value 256).
     */
    public final boolean showClock;
    /**
     * Default on; mask bit 9 (value 512).
     */
    public final boolean showChannelNumbers;
    /**
     * Default MEDIUM; mask bit 10 (value 1024).
     */
    public final UiSize uiSize;
    /**
     * Default on; mask bit 11 (value 2048).
     */
    public final boolean previewWhileBrowsing;
    /**
     * Default on; mask bit 12 (value 4096).
     */
    public final boolean showStartTimes;
    /**
     * Default on; mask bit 13 (value 8192).
     */
    public final boolean tidyNames;
    /** Light or dark theme. Default dark. */
    public final boolean lightTheme;
    /**
     * Default CHERRY; mask bit 15 (value 32768).
     */
    public final Accent accent;
    /**
     * Default off; mask bit 16 (value 65536).
     */
    public final boolean bigText;
    /**
     * Default on; mask bit 17 (value 131072).
     */
    public final boolean moviesByLanguage;
    /** What the app opens on. Default the channels page. */
    public final StartScreen openOn;
    /** Channel to start on, if any. */
    public final Long startChannelId;
    /**
     * Default null; mask bit 20. The start channel and list strings are nullable and compared with
     * equalsNullSafe.
     */
    public final String startChannelName;
    /**
     * Default null; mask bit 21.
     */
    public final String startChannelRawName;
    /**
     * Default null; mask bit 22.
     */
    public final String startList;
    /**
     * Default null; mask bit 23.
     */
    public final String startListName;
    /**
     * Default off; mask bit 24, which withoutChosenChannel leaves set.
     */
    public final boolean startWithTv;
    /** Hours between list refreshes. Default a day. */
    public final int refreshHours;
    /**
     * Default PROVIDER; mask bit 26.
     */
    public final CatchupClock catchupClock;
    /**
     * Default PROVIDER for all three sorts; mask bits 27, 28 and 29 in order.
     */
    public final SortOrder movieSort;
    public final SortOrder seriesSort;
    public final ChannelSort channelSort;
    /** The soundtrack language to pick first. Default none. */
    public final String preferredAudioLanguage;
    /** Whether suggestions are shown. Default on. */
    public final boolean suggestions;
    /**
     * Default "IN", a countryNames key; copyWith keeps it when bit 0 of the second mask is set.
     */
    public final String topFrom;
    /** The start list's name, as the channel action sheet's start line reads it (ChannelActionsContent: "... in <list>"). */
    public final String countdownText;
    /**
     * Whether the TV home prefers its live page (AccountScreen keys its pager on it); saved under
     * "preferLive", default off. Nothing in the settings changes it (plainest form; not told), so it
     * is set once by ListCache from the saved value and kept by copyWith.
     */
    public boolean preferLive;

    /**
     * Passes every default to the main constructor in its argument order; preferLive is left
     * false.
     */
    public PlayerSettings() { this(10, 30, BufferProfile.NORMAL, Scaling.FIT, DecoderChoice.AUTO, false, false, 5, true, true, UiSize.MEDIUM, true, true, true, false, Accent.CHERRY, false, true, StartScreen.CHANNELS, null, null, null, null, null, false, 24, CatchupClock.PROVIDER, SortOrder.PROVIDER, SortOrder.PROVIDER, ChannelSort.PROVIDER, null, true, "IN"); }
    /**
     * Stores the arguments without checks; the three mirrored fields are filled from them, and
     * preferLive is not a parameter.
     */
    public PlayerSettings(int skipBackSeconds, int skipForwardSeconds, BufferProfile bufferSize, Scaling scaling, DecoderChoice decoder, boolean autoFrameRate, boolean plainSound, int bannerSeconds, boolean showClock, boolean showChannelNumbers, UiSize uiSize, boolean previewWhileBrowsing, boolean showStartTimes, boolean tidyNames, boolean lightTheme, Accent accent, boolean bigText, boolean moviesByLanguage, StartScreen openOn, Long startChannelId, String startChannelName, String startChannelRawName, String startList, String startListName, boolean startWithTv, int refreshHours, CatchupClock catchupClock, SortOrder movieSort, SortOrder seriesSort, ChannelSort channelSort, String preferredAudioLanguage, boolean suggestions, String topFrom) {
        this.skipBackSeconds = skipBackSeconds;
        this.skipForwardSeconds = skipForwardSeconds;
        // Both fields are final and set from the same arguments, so they never differ from the
        // skip fields, and equals need not compare them.
        this.rewindStep = skipBackSeconds;
        this.forwardStep = skipForwardSeconds;
        this.bufferSize = bufferSize;
        this.scaling = scaling;
        this.decoder = decoder;
        this.autoFrameRate = autoFrameRate;
        this.plainSound = plainSound;
        this.bannerSeconds = bannerSeconds;
        this.showClock = showClock;
        this.showChannelNumbers = showChannelNumbers;
        this.uiSize = uiSize;
        this.previewWhileBrowsing = previewWhileBrowsing;
        this.showStartTimes = showStartTimes;
        this.tidyNames = tidyNames;
        this.lightTheme = lightTheme;
        this.accent = accent;
        this.bigText = bigText;
        this.moviesByLanguage = moviesByLanguage;
        this.openOn = openOn;
        this.startChannelId = startChannelId;
        this.startChannelName = startChannelName;
        this.startChannelRawName = startChannelRawName;
        this.startList = startList;
        this.startListName = startListName;
        this.startWithTv = startWithTv;
        this.refreshHours = refreshHours;
        this.catchupClock = catchupClock;
        this.movieSort = movieSort;
        this.seriesSort = seriesSort;
        this.channelSort = channelSort;
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.suggestions = suggestions;
        this.topFrom = topFrom;
        // countdownText is the same reference as startListName, so it is null whenever
        // startListName is.
        this.countdownText = startListName;
    }

    /**
     * A set bit in mask keeps the source's field and ignores the matching argument; a clear bit
     * takes the argument. The bits follow parameter order, from bit 0 for skipBackSeconds to bit
     * 31 for suggestions, with no parameter for bit 5. Bit 0 of mask2 covers topFrom. Example:
     * mask -3 (only bit 1 clear) with mask2 1 copies everything except skipForwardSeconds.
     */
    public static PlayerSettings copyWith(PlayerSettings this_, int skipBackSeconds, int skipForwardSeconds, BufferProfile bufferSize, Scaling scaling, DecoderChoice decoder, boolean plainSound, int bannerSeconds, boolean showClock, boolean showChannelNumbers, UiSize uiSize, boolean previewWhileBrowsing, boolean showStartTimes, boolean tidyNames, boolean lightTheme, Accent accent, boolean bigText, boolean moviesByLanguage, StartScreen openOn, Long startChannelId, String startChannelName, String startChannelRawName, String startList, String startListName, boolean startWithTv, int refreshHours, CatchupClock catchupClock, SortOrder movieSort, SortOrder seriesSort, ChannelSort channelSort, String preferredAudioLanguage, boolean suggestions, String topFrom, int mask, int mask2) {
        if ((mask & 1) != 0) {
            skipBackSeconds = this_.skipBackSeconds;
        }
        if ((mask & 2) != 0) {
            skipForwardSeconds = this_.skipForwardSeconds;
        }
        if ((mask & 4) != 0) {
            bufferSize = this_.bufferSize;
        }
        if ((mask & 8) != 0) {
            scaling = this_.scaling;
        }
        if ((mask & 16) != 0) {
            decoder = this_.decoder;
        }
        if ((mask & 64) != 0) {
            plainSound = this_.plainSound;
        }
        if ((mask & 128) != 0) {
            bannerSeconds = this_.bannerSeconds;
        }
        if ((mask & 256) != 0) {
            showClock = this_.showClock;
        }
        if ((mask & 512) != 0) {
            showChannelNumbers = this_.showChannelNumbers;
        }
        if ((mask & 1024) != 0) {
            uiSize = this_.uiSize;
        }
        if ((mask & 2048) != 0) {
            previewWhileBrowsing = this_.previewWhileBrowsing;
        }
        if ((mask & 4096) != 0) {
            showStartTimes = this_.showStartTimes;
        }
        if ((mask & 8192) != 0) {
            tidyNames = this_.tidyNames;
        }
        if ((mask & 16384) != 0) {
            lightTheme = this_.lightTheme;
        }
        if ((mask & 32768) != 0) {
            accent = this_.accent;
        }
        if ((mask & 65536) != 0) {
            bigText = this_.bigText;
        }
        if ((mask & 131072) != 0) {
            moviesByLanguage = this_.moviesByLanguage;
        }
        if ((mask & 262144) != 0) {
            openOn = this_.openOn;
        }
        if ((mask & 524288) != 0) {
            startChannelId = this_.startChannelId;
        }
        if ((mask & 1048576) != 0) {
            startChannelName = this_.startChannelName;
        }
        if ((mask & 2097152) != 0) {
            startChannelRawName = this_.startChannelRawName;
        }
        if ((mask & 4194304) != 0) {
            startList = this_.startList;
        }
        if ((mask & 8388608) != 0) {
            startListName = this_.startListName;
        }
        if ((mask & 16777216) != 0) {
            startWithTv = this_.startWithTv;
        }
        if ((mask & 33554432) != 0) {
            refreshHours = this_.refreshHours;
        }
        if ((mask & 67108864) != 0) {
            catchupClock = this_.catchupClock;
        }
        if ((mask & 134217728) != 0) {
            movieSort = this_.movieSort;
        }
        if ((mask & 268435456) != 0) {
            seriesSort = this_.seriesSort;
        }
        if ((mask & 536870912) != 0) {
            channelSort = this_.channelSort;
        }
        if ((mask & 1073741824) != 0) {
            preferredAudioLanguage = this_.preferredAudioLanguage;
        }
        if ((mask & Integer.MIN_VALUE) != 0) {
            suggestions = this_.suggestions;
        }
        if ((mask2 & 1) != 0) {
            topFrom = this_.topFrom;
        }

        // Builds a fresh instance through the main constructor, so the mirrored fields track the
        // chosen values.
        PlayerSettings copy = new PlayerSettings(skipBackSeconds, skipForwardSeconds, bufferSize, scaling, decoder, this_.autoFrameRate, plainSound, bannerSeconds, showClock, showChannelNumbers, uiSize, previewWhileBrowsing, showStartTimes, tidyNames, lightTheme, accent, bigText, moviesByLanguage, openOn, startChannelId, startChannelName, startChannelRawName, startList, startListName, startWithTv, refreshHours, catchupClock, movieSort, seriesSort, channelSort, preferredAudioLanguage, suggestions, topFrom);
        // preferLive is not a constructor argument, so it is set afterwards to carry the source's
        // value into the copy.
        copy.preferLive = this_.preferLive;
        return copy;
    }

    /** Copy with the start channel and start list cleared; opening on the chosen
     *  channel becomes opening on the channels page. */
    public final PlayerSettings withoutChosenChannel() {
        StartScreen openOn = this.openOn;
        // -16515073 is 0xFF03FFFF, so only bits 18 to 23 are clear. openOn and the five start
        // channel and list fields take the arguments here. startWithTv, every other field, and
        // topFrom (through mask2 1) are kept. Example: openOn CHOSEN_CHANNEL becomes CHANNELS; any
        // other screen stays as it is.
        return PlayerSettings.copyWith(this, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false, null, false, false, openOn == StartScreen.CHOSEN_CHANNEL ? StartScreen.CHANNELS : openOn, null, null, null, null, null, false, 0, null, null, null, null, null, false, null, -16515073, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSettings)) {
            return false;
        }
        PlayerSettings playerSettings = (PlayerSettings) other;
        if (skipBackSeconds != playerSettings.skipBackSeconds) {
            return false;
        }
        if (skipForwardSeconds != playerSettings.skipForwardSeconds) {
            return false;
        }
        if (bufferSize != playerSettings.bufferSize) {
            return false;
        }
        if (scaling != playerSettings.scaling) {
            return false;
        }
        if (decoder != playerSettings.decoder) {
            return false;
        }
        if (autoFrameRate != playerSettings.autoFrameRate) {
            return false;
        }
        if (plainSound != playerSettings.plainSound) {
            return false;
        }
        if (bannerSeconds != playerSettings.bannerSeconds) {
            return false;
        }
        if (showClock != playerSettings.showClock) {
            return false;
        }
        if (showChannelNumbers != playerSettings.showChannelNumbers) {
            return false;
        }
        if (uiSize != playerSettings.uiSize) {
            return false;
        }
        if (previewWhileBrowsing != playerSettings.previewWhileBrowsing) {
            return false;
        }
        if (showStartTimes != playerSettings.showStartTimes) {
            return false;
        }
        if (tidyNames != playerSettings.tidyNames) {
            return false;
        }
        if (lightTheme != playerSettings.lightTheme) {
            return false;
        }
        if (accent != playerSettings.accent) {
            return false;
        }
        if (bigText != playerSettings.bigText) {
            return false;
        }
        if (moviesByLanguage != playerSettings.moviesByLanguage) {
            return false;
        }
        if (openOn != playerSettings.openOn) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(startChannelId, playerSettings.startChannelId)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(startChannelName, playerSettings.startChannelName)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(startChannelRawName, playerSettings.startChannelRawName)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(startList, playerSettings.startList)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(startListName, playerSettings.startListName)) {
            return false;
        }
        if (startWithTv != playerSettings.startWithTv) {
            return false;
        }
        if (refreshHours != playerSettings.refreshHours) {
            return false;
        }
        if (catchupClock != playerSettings.catchupClock) {
            return false;
        }
        if (movieSort != playerSettings.movieSort) {
            return false;
        }
        if (seriesSort != playerSettings.seriesSort) {
            return false;
        }
        if (channelSort != playerSettings.channelSort) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(preferredAudioLanguage, playerSettings.preferredAudioLanguage)) {
            return false;
        }
        if (suggestions != playerSettings.suggestions) {
            return false;
        }
        return MediaDownloadUi.equalsNullSafe(topFrom, playerSettings.topFrom);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, multiplying by 31 after each. Null
        // nullable fields add 0. The enum fields and topFrom have hashCode called on them
        // directly, so they must be non-null.
        int result = Integer.hashCode(skipBackSeconds) * 31;
        result = (result + Integer.hashCode(skipForwardSeconds)) * 31;
        result = (result + bufferSize.hashCode()) * 31;
        result = (result + scaling.hashCode()) * 31;
        result = (result + decoder.hashCode()) * 31;
        result = (result + Boolean.hashCode(autoFrameRate)) * 31;
        result = (result + Boolean.hashCode(plainSound)) * 31;
        result = (result + Integer.hashCode(bannerSeconds)) * 31;
        result = (result + Boolean.hashCode(showClock)) * 31;
        result = (result + Boolean.hashCode(showChannelNumbers)) * 31;
        result = (result + uiSize.hashCode()) * 31;
        result = (result + Boolean.hashCode(previewWhileBrowsing)) * 31;
        result = (result + Boolean.hashCode(showStartTimes)) * 31;
        result = (result + Boolean.hashCode(tidyNames)) * 31;
        result = (result + Boolean.hashCode(lightTheme)) * 31;
        result = (result + accent.hashCode()) * 31;
        result = (result + Boolean.hashCode(bigText)) * 31;
        result = (result + Boolean.hashCode(moviesByLanguage)) * 31;
        result = (result + openOn.hashCode()) * 31;
        result = (result + (startChannelId == null ? 0 : startChannelId.hashCode())) * 31;
        result = (result + (startChannelName == null ? 0 : startChannelName.hashCode())) * 31;
        result = (result + (startChannelRawName == null ? 0 : startChannelRawName.hashCode())) * 31;
        result = (result + (startList == null ? 0 : startList.hashCode())) * 31;
        result = (result + (startListName == null ? 0 : startListName.hashCode())) * 31;
        result = (result + Boolean.hashCode(startWithTv)) * 31;
        result = (result + Integer.hashCode(refreshHours)) * 31;
        result = (result + catchupClock.hashCode()) * 31;
        result = (result + movieSort.hashCode()) * 31;
        result = (result + seriesSort.hashCode()) * 31;
        result = (result + channelSort.hashCode()) * 31;
        result = (result + (preferredAudioLanguage != null ? preferredAudioLanguage.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(suggestions)) * 31;
        return result + topFrom.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form "Settings(skipBackSeconds=10, skipForwardSeconds=30,
        // bufferSize=...)" with the fields in declaration order. preferLive and the mirrored
        // fields are left out.
        StringBuilder append = Strings.startBuilder(skipBackSeconds, skipForwardSeconds, "Settings(skipBackSeconds=", ", skipForwardSeconds=", ", bufferSize=");
        append.append(bufferSize);
        append.append(", scaling=");
        append.append(scaling);
        append.append(", decoder=");
        append.append(decoder);
        append.append(", autoFrameRate=");
        append.append(autoFrameRate);
        append.append(", plainSound=");
        append.append(plainSound);
        append.append(", bannerSeconds=");
        append.append(bannerSeconds);
        append.append(", showClock=");
        append.append(showClock);
        append.append(", showChannelNumbers=");
        append.append(showChannelNumbers);
        append.append(", uiSize=");
        append.append(uiSize);
        append.append(", previewWhileBrowsing=");
        append.append(previewWhileBrowsing);
        append.append(", showStartTimes=");
        append.append(showStartTimes);
        append.append(", tidyNames=");
        append.append(tidyNames);
        append.append(", lightTheme=");
        append.append(lightTheme);
        append.append(", accent=");
        append.append(accent);
        append.append(", bigText=");
        append.append(bigText);
        append.append(", moviesByLanguage=");
        append.append(moviesByLanguage);
        append.append(", openOn=");
        append.append(openOn);
        append.append(", startChannelId=");
        append.append(startChannelId);
        append.append(", startChannelName=");
        Strings.appendPair(append, startChannelName, ", startChannelRawName=", startChannelRawName, ", startList=");
        Strings.appendPair(append, startList, ", startListName=", startListName, ", startWithTv=");
        append.append(startWithTv);
        append.append(", refreshHours=");
        append.append(refreshHours);
        append.append(", catchupClock=");
        append.append(catchupClock);
        append.append(", movieSort=");
        append.append(movieSort);
        append.append(", seriesSort=");
        append.append(seriesSort);
        append.append(", channelSort=");
        append.append(channelSort);
        append.append(", preferredAudioLanguage=");
        append.append(preferredAudioLanguage);
        append.append(", suggestions=");
        append.append(suggestions);
        append.append(", topFrom=");
        return Strings.finish(append, topFrom, ")");
    }
}
