/*
 * Composable lambda that stores a channel sheet's arguments. When invoked, it passes them with the
 * Composer to ChannelScreen.channelSheet and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ContentLambda implements BinaryFunction {
    public final String title;
    public final List items;
    public final Long duration;
    public final long startTime;
    public final Function1 sourceType;
    public final Function0 sourceInfo;

    /**
     * The changed argument is accepted but not stored.
     */
    public ContentLambda(
            String title,
            List items,
            Long duration,
            long startTime,
            Function1 sourceType,
            Function0 sourceInfo,
            int changed
    ) {
        this.title = title;
        this.items = items;
        this.duration = duration;
        this.startTime = startTime;
        this.sourceType = sourceType;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final Object apply2(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = ComposeFlags.updateChangedFlags(1572871);

        ChannelScreen.channelSheet(
                this.title,
                this.items,
                this.duration,
                this.startTime,
                this.sourceType,
                this.sourceInfo,
                composer,
                flags
        );

        return Unit.INSTANCE;
    }
}
