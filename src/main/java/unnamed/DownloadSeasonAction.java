package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The series screens' "Download season N" / "Download all episodes" (TV kind 5, phone kind 10): every playable
 * episode of that season handed to the screen's download handler, in list order.
 */
public final class DownloadSeasonAction implements Function0 {
    public final List playables;
    public final Function1 download;
    public final int season;
    public final byte kind;

    public DownloadSeasonAction(List playables, Function1 download, int season, byte kind) {
        this.playables = playables;
        this.download = download;
        this.season = season;
        this.kind = kind;
    }

    /** The phone's form (SettingsSections kind 10); the flag is kept, what it changes is not told. */
    public DownloadSeasonAction(List playables, Function1 download, Integer season, byte kind, boolean flag) {
        this(playables, download, season.intValue(), kind);
    }

    @Override
    public Object invoke() {
        for (Object item : playables) {
            Integer itemSeason = ((Episode) item).season;
            if (itemSeason != null && itemSeason == season) {
                download.invoke(item);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
