/*
 * Keeps a snapshot holder in observable state and passes it to a composable owner for drawing.
 * collectSnapshot wraps each incoming source set in a SnapshotHolder and runs a CollectTask for it
 * inside a MutexBlock built on the shared pending mutex. renderContent reads the state and, once
 * it is non-null, calls owner.render with the holder and its source; until then it draws nothing.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class MessageListHost implements SnapshotCollector {
    public final ComposableLambdaImpl owner;
    public final TaskMutex pending;
    /**
     * Starts as null, so renderContent returns early until some holder is stored.
     */
    public final j33 state;

    public MessageListHost(ComposableLambdaImpl owner) {
        this.owner = owner;
        this.pending = new TaskMutex();
        this.state = SearchHelpers.newState(null);
    }

    @Override
    public Object collectSnapshot(LoadableSourceSet snapshot, dj4 continuation) {
        SnapshotHolder handler1 = new SnapshotHolder(snapshot);
        CollectTask handler = new CollectTask(this, handler1, (AsyncSource) null, (byte) 1);
        Object result = MediaDownloadUi.runSuspendBlock(new MutexBlock(pending, handler, null), continuation);
        // A suspended marker goes back to the caller unchanged; any other result is reported as
        // sw4.a.
        if (result == wd0.COROUTINE_SUSPENDED) {
            return result;
        }
        return sw4.a;
    }

    public final void renderContent(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(723898654);
        // The body is skipped only when the masked bits equal 18, for example when the host is
        // unchanged (16) and the caller sets bit 2.
        int dirty = (composer.changed(this) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SnapshotHolder value = (SnapshotHolder) this.state.getValue();
            if (value == null) {
                ComposableLoadState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.restartBlock = new RestartContent(this, content, changed, (byte) 0);
                    return;
                }
                return;
            }
            LoadableSourceSet source = value.source;
            Integer flags = 384;
            this.owner.render(value, source, content, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        ComposableLoadState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new RestartContent(this, content, changed, (byte) 1);
        }
    }
}
