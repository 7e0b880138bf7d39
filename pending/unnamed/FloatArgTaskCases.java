package unnamed;
import androidx.compose.runtime.Composer;

// FloatArgTask case 1 and the default, moved unchanged: no file builds these kinds (only 0 is built).
final class FloatArgTaskCases {
    public final byte kind;
    public final float value;

    FloatArgTaskCases(float f, byte id) {
        this.kind = id;
        this.value = f;
    }

    public final Object invoke(Object composerObj, Object paramObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 1:
                ContentWriter.FloatContent(this.value, composer, ChangedFlags.update(7));
                break;
            default:
                ContentWriter.FloatOverlay(this.value, composer, ChangedFlags.update(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
