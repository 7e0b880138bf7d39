/*
 * Bundles one-argument mappers into a single Function1 whose kind byte picks the branch of invoke.
 * Some branches derive list keys from ids, return a fixed grid span or convert between a packed
 * Offset and a Point2. Most take a PlayerSettings and return what PlayerSettings.copyWith builds,
 * with one field flipped or advanced to the next entry of its option list through
 * PlaylistUi.nextItem.
 */
package unnamed;

import unnamed.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import unnamed.Offset;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ModelMapper implements Function1 {
    /**
     * Fixed at construction; values past 28 fall to the default branch, which returns the string
     * argument unchanged.
     */
    public final byte kind;

    public ModelMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                SeriesItem item = (SeriesItem) value;
                // Series keys use tag "s" and channel keys in case 2 use "c", so a series and a
                // channel sharing an id get different tags.
                return Strings.tagged("s", item.id);
            }
            case 1: {
                LazyGridItemSpanScope time = (LazyGridItemSpanScope) value;
                // The scope is ignored; every call yields the same span of 36 cells.
                long millis = MediaDownloadUi.toSpanLong(36);
                return GridSpans.of(millis);
            }
            case 2: {
                Channel2 connection = (Channel2) value;
                return Strings.tagged("c", connection.id);
            }
            case 3: {
                long value4 = ((Long) value).longValue();
                return Unit.INSTANCE;
            }
            case 4: {
                long packed = ((Offset) value).packedValue;
                // The pair counts as specified unless, with both halves' sign bits cleared, it
                // equals the constant, so the sign of either half never affects the test; a
                // specified pair splits into x from the high 32 bits and y from the low 32 bits,
                // and an unspecified one maps to ZERO_OFFSET.
                boolean specified = (0x7fffffff7fffffffL & packed) != 9205357640488583168L;
                long raw = ((Offset) value).packedValue;
                return specified ? new Point2(Float.intBitsToFloat((int)(raw >> 32)), Float.intBitsToFloat((int)(raw & 0xFFFFFFFFL))) : DefaultsHolder2.ZERO_OFFSET;
            }
            case 5: {
                Point2 pt = (Point2) value;
                float x = pt.x;
                float y = pt.y;
                long xBits = Float.floatToRawIntBits(x);
                long yBits = Float.floatToRawIntBits(y);
                // Packs x into the high and y into the low 32 bits, the inverse of case 4; masking
                // yBits matters because a negative y such as -1.0f (bits 0xBF800000) sign-extends
                // to 0xFFFFFFFFBF800000 and would otherwise overwrite x.
                return new Offset((xBits << 32) | (yBits & 0xFFFFFFFFL));
            }
            case 6: {
                PlayerSettings settings = (PlayerSettings) value;
                // Each settings branch passes placeholders (0, null, false) for untouched fields
                // and a mask with exactly one bit cleared; here Integer.MAX_VALUE clears only bit
                // 31. The cleared bit changes with the field being replaced, so editing which
                // argument a branch sets means editing its mask as well.
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, !settings.suggestions, null, Integer.MAX_VALUE, 1);
            }
            case 7: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips bigText; -65537 is all ones except bit 16 (value 65536).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, !settings.bigText, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -65537, 1);
            }
            case 8: {
                PlayerSettings settings = (PlayerSettings) value;
                // Advances skipForwardSeconds to the next entry of skipSecondsOptions, the same
                // list case 26 uses for skipBackSeconds; the mask -3 clears bit 1.
                return PlayerSettings.copyWith(settings, 0, ((Number) PlaylistUi.nextItem(PlayerSettings.skipSecondsOptions, settings.skipForwardSeconds)).intValue(), null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -3, 1);
            }
            case 9: {
                PlayerSettings settings = (PlayerSettings) value;
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, (CatchupClock) PlaylistUi.nextItem(CatchupClock.ENTRIES, settings.catchupClock), null, null, null, null, false, null, -67108865, 1);
            }
            case 10: {
                PlayerSettings settings = (PlayerSettings) value;
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, ((Number) PlaylistUi.nextItem(PlayerSettings.refreshHoursOptions, settings.refreshHours)).intValue(), null, null, null, null, null, false, null, -33554433, 1);
            }
            case 11: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips lightTheme; -16385 clears bit 14.
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    !settings.lightTheme, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -16385, 1);
            }
            case 12: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips showClock; the mask -257 clears bit 8.
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, !settings.showClock, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -257, 1);
            }
            case 13: {
                PlayerSettings settings = (PlayerSettings) value;
                // Unlike the other settings branches, clearing the chosen channel is left to
                // PlayerSettings itself.
                return settings.withoutChosenChannel();
            }
            case 14: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips showStartTimes with mask -4097 (bit 12 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, !settings.showStartTimes, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -4097, 1);
            }
            case 15: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips tidyNames with mask -8193 (bit 13 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, !settings.tidyNames,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -8193, 1);
            }
            case 16: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips moviesByLanguage with mask -131073 (bit 17 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, !settings.moviesByLanguage, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -131073, 1);
            }
            case 17: {
                PlayerSettings settings = (PlayerSettings) value;
                // Cycles scaling through all Scaling entries with mask -9 (bit 3 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, (Scaling) PlaylistUi.nextItem(Scaling.ENTRIES, settings.scaling), null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -9, 1);
            }
            case 18: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips showChannelNumbers with mask -513 (bit 9 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, !settings.showChannelNumbers, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -513, 1);
            }
            case 19: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips previewWhileBrowsing with mask -2049 (bit 11 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, !settings.previewWhileBrowsing, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -2049, 1);
            }
            case 20: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips plainSound with mask -65 (bit 6 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, !settings.plainSound, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -65, 1);
            }
            case 21: {
                PlayerSettings settings = (PlayerSettings) value;
                ArrayList availableChannels = new ArrayList();
                for (Object ch : StartScreen.ENTRIES) {
                    StartScreen channel = (StartScreen) ch;
                    // The chosen-channel start screen is left out of the cycle while no start
                    // channel id is set, so stepping openOn cannot move onto it without a channel
                    // to open.
                    if (channel == StartScreen.CHOSEN_CHANNEL && settings.startChannelId == null) {
                        continue;
                    }
                    availableChannels.add(ch);
                }
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, (StartScreen) PlaylistUi.nextItem(availableChannels, settings.openOn), null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -262145, 1);
            }
            case 22: {
                PlayerSettings settings = (PlayerSettings) value;
                ArrayList visibleDecoders = new ArrayList();
                // Every DecoderChoice entry is copied in declaration order, so the cycle covers
                // all decoders.
                for (Object dc : DecoderChoice.ENTRIES) {
                    DecoderChoice decoder = (DecoderChoice) dc;
                    visibleDecoders.add(dc);
                }
                return PlayerSettings.copyWith(settings, 0, 0, null, null, (DecoderChoice) PlaylistUi.nextItem(visibleDecoders, settings.decoder), false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -17, 1);
            }
            case 23: {
                PlayerSettings settings = (PlayerSettings) value;
                // Advances bannerSeconds through bannerSecondsOptions with mask -129, all ones
                // except bit 7 (value 128).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, ((Number) PlaylistUi.nextItem(PlayerSettings.bannerSecondsOptions, settings.bannerSeconds)).intValue(), false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -129, 1);
            }
            case 24: {
                PlayerSettings settings = (PlayerSettings) value;
                // Flips startWithTv with mask -16777217 (bit 24 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, !settings.startWithTv, 0, null, null, null, null, null, false, null, -16777217, 1);
            }
            case 25: {
                PlayerSettings settings = (PlayerSettings) value;
                // Cycles bufferSize through the BufferProfile entries with mask -5 (bit 2
                // cleared).
                return PlayerSettings.copyWith(settings, 0, 0, (BufferProfile) PlaylistUi.nextItem(BufferProfile.ENTRIES, settings.bufferSize), null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -5, 1);
            }
            case 26: {
                PlayerSettings settings = (PlayerSettings) value;
                // Advances skipBackSeconds, the first field, with mask -2 (bit 0 cleared).
                return PlayerSettings.copyWith(settings, ((Number) PlaylistUi.nextItem(PlayerSettings.skipSecondsOptions, settings.skipBackSeconds)).intValue(), 0, null, null, null, false, 0, false, false, null, false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -2, 1);
            }
            case 27: {
                PlayerSettings settings = (PlayerSettings) value;
                // Cycles uiSize through the UiSize entries with mask -1025 (bit 10 cleared).
                return PlayerSettings.copyWith(settings, 0, 0, null, null, null, false, 0, false, false, (UiSize) PlaylistUi.nextItem(UiSize.ENTRIES, settings.uiSize), false, false, false,
                    false, null, false, false, null, null, null, null, null,
                    null, false, 0, null, null, null, null, null, false, null, -1025, 1);
            }
            case 28: {
                Entity host = (Entity) value;
                // Returns only the entity's label field.
                return host.label;
            }
            default: {
                String link = (String) value;
                return link;
            }
        }
    }
}
