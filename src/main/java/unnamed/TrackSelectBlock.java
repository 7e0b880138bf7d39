package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The action of a "Sound", "Subtitles" or "Quality" row of the player's settings
 * (PlayerOverlayKt.buildTrackOptions): kind 0, 1, 2 hands TrackKind AUDIO, SUBTITLES, VIDEO to
 * onSelect, which opens that track list.
 */
public final class TrackSelectBlock implements Function0 {
    public final FilmPlayer playerEngine;
    public final Function1 onSelect;
    public final byte kind;

    public TrackSelectBlock(FilmPlayer playerEngine, Function1 onSelect, byte kind) {
        this.playerEngine = playerEngine;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TrackKind trackKind;
        switch (kind) {
            case 0:
                trackKind = TrackKind.AUDIO;
                break;
            case 1:
                trackKind = TrackKind.SUBTITLES;
                break;
            default:
                trackKind = TrackKind.VIDEO;
                break;
        }
        onSelect.invoke(trackKind);
        return Unit.INSTANCE;
    }
}
