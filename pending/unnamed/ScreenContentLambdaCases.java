package unnamed;
import kotlin.Pair;

import androidx.compose.runtime.Composer;

/**
 * ScreenContentLambda's kinds that nothing in the app builds, moved here with their lines: 0/1
 * (DelayUtils.content), 13, 23,
 * 25 and 27 (row keys of GridEntry, Item and SourceEntry), 14 (CurveMath.content) and 19/20
 * (UtilityBase.content); and its default branch (a row key from a Pair's channel: TitledChannel's
 * title, else ChannelListKt.titleOf), which no built kind reaches.
 */
public final class ScreenContentLambdaCases implements kotlin.jvm.functions.Function2 {
    public final byte getDefaultValue;

    public ScreenContentLambdaCases(int i, byte b) {
        this.getDefaultValue = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.getDefaultValue;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DelayUtils.content(composer, FlowRunner.updateFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DelayUtils.content(composer2, FlowRunner.updateFlags(1));
                return unit;
            case 13:
                ((Integer) obj).intValue();
                GridEntry gridEntry = (GridEntry) obj2;
                gridEntry.getClass();
                return gridEntry.key;
            case 14:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                CurveMath.content(composer10, FlowRunner.updateFlags(1));
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                UtilityBase.content(composer15, FlowRunner.updateFlags(1));
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                UtilityBase.content(composer16, FlowRunner.updateFlags(1));
                return unit;
            case 23:
                ((Integer) obj).intValue();
                Item item = (Item) obj2;
                item.getClass();
                // The key joins server id and stream key, so server 3 with key "abc" gives
                // "3-abc". Keys stay unique only while that pair does.
                return item.serverId + "-" + item.streamKey;
            case 25:
                ((Integer) obj).getClass();
                SourceEntry sourceEntry = (SourceEntry) obj2;
                sourceEntry.getClass();
                // The key is the entry value and its server id joined by a colon.
                return sourceEntry.getDefaultInstanceForType + ":" + sourceEntry.getParserForType.serverId;
            case 27:
                ((Integer) obj).getClass();
                SourceEntry sourceEntry2 = (SourceEntry) obj2;
                sourceEntry2.getClass();
                return sourceEntry2.getDefaultInstanceForType + ":" + sourceEntry2.getParserForType.serverId;
            default:
                ((Integer) obj).intValue();
                Pair channelRule2 = (Pair) obj2;
                channelRule2.getClass();
                Object obj4 = channelRule2.getFirst();
                // A TitledChannel with a non-null title uses that title. Anything else goes to
                // titleOf, which needs a ChannelSource or the cast throws.
                TitledChannel titledChannel = obj4 instanceof TitledChannel ? (TitledChannel) obj4 : null;
                String str3 = titledChannel != null ? titledChannel.title : null;
                return str3 == null ? ChannelListKt.titleOf((ChannelKey) obj4) : str3;
        }
    }
}
