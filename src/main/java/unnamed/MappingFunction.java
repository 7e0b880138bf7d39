/*
 * Function whose kind byte, fixed at construction, selects one of many small, unrelated mappings
 * in invoke. These cover download status rewrites, field extraction with defaults, hex and
 * statistics formatting, single-character predicates, and several no-op cases that return Unit. A
 * kind with no case, such as 13, falls through to the default no-op.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    /**
     * The argument is ignored, and this form always builds kind 18.
     */
    public MappingFunction(ValueHolder valueHolder) {
        this.kind = (byte) 18;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DownloadItem item = (DownloadItem) obj;
                item.getClass();
                // Waiting or running downloads are copied as queued; any other item is returned
                // unchanged, as the same object.
                return (item.state == DownloadStatus.WAITING || item.state == DownloadStatus.RUNNING) ? DownloadItem.copy$default(item, DownloadStatus.QUEUED, 0L, 0L, null, 15871) : item;
            case 1:
                DownloadItem item2 = (DownloadItem) obj;
                // Only running items are demoted, and they are demoted to waiting.
                return item2.state == DownloadStatus.RUNNING ? DownloadItem.copy$default(item2, DownloadStatus.WAITING, 0L, 0L, null, 15871) : item2;
            case 2:
                Byte value = (Byte) obj;
                // Formats two lowercase hex digits: 10 gives 0a, and a negative byte is shown as
                // its unsigned value, so -1 gives ff.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format;
            case 3:
                DownloadItem item3 = (DownloadItem) obj;
                item3.getClass();
                return item3.key();
            case 4:
                DownloadItem item4 = (DownloadItem) obj;
                item4.getClass();
                Integer num = item4.season;
                // A missing season counts as 0, and a missing episode in case 5 counts as 0 in the
                // same way.
                return num == null ? Integer.valueOf(0) : num;
            case 5:
                DownloadItem item5 = (DownloadItem) obj;
                item5.getClass();
                Integer num2 = item5.episode;
                return num2 == null ? Integer.valueOf(0) : num2;
            case 6:
                DownloadItem item6 = (DownloadItem) obj;
                item6.getClass();
                return item6.key();
            case 7:
                GuideSource guideSource = (GuideSource) obj;
                guideSource.getClass();
                return guideSource.name;
            case 8:
                Favorite favoriteItem = (Favorite) obj;
                favoriteItem.getClass();
                return favoriteItem.getPosition();
            case 9:
                Favorite favoriteItem2 = (Favorite) obj;
                favoriteItem2.getClass();
                return favoriteItem2.getItemId();
            case 10:
                FollowDevice followDevice = (FollowDevice) obj;
                followDevice.getClass();
                String str = followDevice.model;
                // A blank model name falls back to a fixed label.
                if (JsonUtils.isBlank(str)) {
                    str = "another device";
                }
                return str;
            case 11:
                IndexedValue bufferedItem = (IndexedValue) obj;
                bufferedItem.getClass();
                int i = bufferedItem.getIndex();
                TransferStat stat = (TransferStat) bufferedItem.getValue();
                long j = stat.waitMs;
                // The wait part appears only for non-negative waits, so 1500 ms prints as " 1.5
                // s"; Locale.US keeps the dot as the decimal separator.
                String str2 = j >= 0 ? " " + String.format(Locale.US, "%.1f s", Arrays.copyOf(new Object[]{Double.valueOf(j / 1000.0d)}, 1)) : "";
                // The printed position is one-based.
                int i2 = i + 1;
                long j2 = stat.startedAt;
                // A zero start time prints as a bare 0 instead of being formatted.
                String str3 = j2 == 0 ? "0" : FormatUtils.formatValue(j2);
                String label = stat.label;
                String size = FormatUtils.formatValue(stat.bytes);
                Object[] objArr = new Object[1];
                objArr[0] = Double.valueOf(stat.durationMs / 1000.0d);
                String format2 = String.format(Locale.US, "%.1f s", Arrays.copyOf(objArr, 1));
                StringBuilder sb = new StringBuilder();
                // Lines read "N) @start[ wait] label, size in duration"; index 2 with a 1500 ms
                // wait and a 2000 ms duration gives "3) @start 1.5 s label, size in 2.0 s".
                sb.append(i2 + ") @" + str3 + str2 + " ");
                StringBuilderUtil.appendAll(sb, label, ", ", size, " in ");
                sb.append(format2);
                return sb.toString();
            case 12:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Maps a throwable to its cause, which may be null.
                return th.getCause();
            case 14:
                MovieItem2 movieItem = (MovieItem2) obj;
                return Unit.INSTANCE;
            case 15:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ((FlowCollector) obj).getClass();
                return Boolean.TRUE;
            case 19:
                Object args = obj;
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 25 are single-character tests for separators and digits.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 21:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 22:
                char charValue = ((Character) obj).charValue();
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 24:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 25:
                char charValue2 = ((Character) obj).charValue();
                // ':' directly follows '9' in character order, so this accepts exactly '0' through
                // '9'.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            case 26:
                FlagPair currentValue = (FlagPair) obj;
                currentValue.getClass();
                // Changes the passed pair in place and returns Unit.
                currentValue.selected = true;
                return Unit.INSTANCE;
            case 27:
                MatchResult match = (MatchResult) obj;
                match.getClass();
                String group = match.getValue();
                // Locale.ROOT keeps upper-casing independent of the device locale, for example the
                // Turkish dotted and dotless i rules.
                String upperCase = group.toUpperCase(Locale.ROOT);
                return upperCase;
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str4 = (String) entry.getKey();
                JsonElement element = (JsonElement) entry.getValue();
                StringBuilder sb2 = new StringBuilder();
                JsonStrings.printQuoted(sb2, str4);
                // Builds one JSON object member: the key quoted by printQuoted, a colon, then the
                // element's string form.
                return sb2.append(':').append(element).toString();
            default:
                Object scope = obj;
                return Unit.INSTANCE;
        }
    }
}
