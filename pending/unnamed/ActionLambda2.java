/*
 * A two-argument callback that, according to kind, renders either ContentWriter.write or
 * AppHelpers.SubtitleText for one file name and recording flag, passes the composer through and
 * returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ActionLambda2 implements BinaryFunction {
    public final byte kind;
    public final String fileName;
    public final boolean recording;

    public ActionLambda2(String fileName, boolean recording, int flags, byte kind) {
        this.kind = kind;
        this.fileName = fileName;
        this.recording = recording;
    }

    private final Object writeContent(Composer composer, int changed) {
        // The incoming changed value is not forwarded; a fixed value goes through
        // FlowRunner.updateChangedFlags instead.
        ContentWriter.write(this.fileName, this.recording, composer, FlowRunner.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Object showSubtitle(Composer composer, int changed) {
        AppHelpers.SubtitleText(this.fileName, this.recording, composer, FlowRunner.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        // Kind 0 selects writeContent, and every other kind value falls to showSubtitle.
        switch (this.kind) {
            case 0: {
                result = this.writeContent((Composer)composer, ((Integer)changed).intValue());
                break;
            }
            default: {
                result = this.showSubtitle((Composer)composer, ((Integer)changed).intValue());
            }
        }

        return result;
    }
}
