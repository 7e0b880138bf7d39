/*
 * Packs five unrelated three-argument callbacks into one Function3, chosen by the byte variant,
 * and casts the captured target to the type each branch needs. Variant 0 draws a padded, muted
 * title label in a lazy list item, and variant 1 unlocks a Mutex. Variant 2 emits a pill-shaped
 * row holding a loading spinner and a caption, and variant 3 forwards a byte-array read to a data
 * source's upstream. Any other value cancels an OkHttp Call. The target must match the variant, or
 * the cast fails with ClassCastException when invoke runs.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlinx.coroutines.selects.SelectInstance;
import okhttp3.Call;
public final class DelegatingFunction3 implements Function3 {
    /**
     * Values above 3 all reach the Call-cancel branch.
     */
    public final byte variant;
    public final Object target;

    public DelegatingFunction3(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Fixes variant 1 for the unlock branch; the SelectInstance argument is not stored.
     */
    public DelegatingFunction3(Mutex target, SelectInstance kt) {
        this.variant = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                String label = (String) this.target;
                LazyItemScope scope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int unchanged = (Integer) arg2;
                scope.getClass();
                // 0x11 keeps bits 1 and 16: flags 16 give 16, so false is passed and the Composer
                // may skip; flags 17 give 17, which is not 16, so the label is drawn.
                if (composer.shouldExecute((unchanged & 0x11) != 16, unchanged & 1)) {
                    TextStyle style = TextColors.title;
                    AppColors colors = Theme.colors();
                    TextComposable.text(label, MediaDownloadUi.padAllSidesWithDefaults(Modifier.Companion, 0.0F, 4.0F, 0.0F, 1.0F, 5), Theme.current().mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Mutex mutex = (Mutex) this.target;
                Throwable throwable = (Throwable) arg0;
                Unit unit = (Unit) arg1;
                CoroutineContext ctx = (CoroutineContext) arg2;
                // Handler arguments are ignored: the lock is released on any outcome, with the
                // owner reset before unlock(null).
                // (the served Mutex keeps its owner private: unlock(null) releases whatever owner it holds)
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 2: {
                String[] states = (String[]) this.target;
                StateHolder2 state = (StateHolder2) arg0;
                Composer composer = (Composer) arg1;
                int unchanged = (Integer) arg2;
                state.getClass();
                if (composer.shouldExecute((unchanged & 0x11) != 16, unchanged & 1)) {
                    long background = Color2.withAlpha(Color2.Black, 0.6F);
                    RoundedCornerShape circle = Shapes.circle;
                    // CornerSize(50) is a percent size, so each corner is half the shortest side
                    // and the background becomes a pill or circle.
                    CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
                    RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
                    Modifier.Companion base = Modifier.Companion;
                    // The background comes before the padding in the chain, so the tinted pill
                    // also covers the padding around the row content.
                    Modifier box = MediaDownloadUi.padAllSides(Accessibility.background(base, background, shape), 8.0F, 5.0F, 12.0F, 5.0F);
                    androidx.compose.ui.Alignment.Vertical alignment = StatusMessages.centerVertically;
                    // The row places children from the start edge and centers them vertically.
                    RowMeasurePolicy policy = RowLayout.measurePolicy(ComposeUtils.startArrangement, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = MediaDownloadUi.materialize(composer, box);
                    UiNodes.companion.getClass();
                    // The node must be started and then created when inserting or reused otherwise
                    // before any setter runs; the setters then apply the policy, locals, key hash
                    // and modifier, and endNode closes the node after the three children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(StatusMessages.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(StatusMessages.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(StatusMessages.setKeyHash, composer, keyHashValue);
                    NodeUpdater.refresh(composer);
                    NodeUpdater.set(StatusMessages.setModifier, composer, modifier);

                    PlayerOverlayKt.loadingSpinner(14.0F, 2.0F, (432), 1, composer, null);

                    Spacers.spacer(composer, Sizing.width(base, 8.0F));

                    // Only the first element is shown, so the array needs at least one; a null
                    // entry becomes an empty caption.
                    String label = states[0];
                    if (label == null) label = "";

                    TextComposable.text(label, null, Color2.withAlpha(Color2.White, 0.9F), 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.caption, composer, 384, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LiveStreamDataSource dataSource = (LiveStreamDataSource) this.target;
                byte[] output = (byte[]) arg0;
                int offset = (Integer) arg1;
                int length = (Integer) arg2;
                // Throws NullPointerException on a null buffer before any read.
                output.getClass();
                try {
                    // Returns the upstream's count, boxed as an Integer.
                    return dataSource.upstream.read(output, offset, length);
                } catch (java.io.IOException e) {
                    // The read's failure reaches JoinedStream.fill's caller as it is.
                    throw sneakyThrow(e);
                }
            }
            // All three arguments are ignored, and the Call is cancelled whatever the outcome.
            default: {
                Call thisRef = (Call) this.target;
                Throwable t = (Throwable) arg0;
                Unit u = (Unit) arg1;
                CoroutineContext ctx = (CoroutineContext) arg2;
                thisRef.cancel();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so a checked IOException is thrown without
     * being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e) so their branch ends in a throw; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
