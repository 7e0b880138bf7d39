package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Served runtime and UI calls the Java files make through one holder: composable lambdas remembered
 * under their key (as the Compose compiler emits them, tracked, changed bits 54), the change-bit slots,
 * and a few modifiers and flow operators.
 */
public final class Composable {
    private Composable() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl wrap(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * The hide-categories grid (CategoryFilterKt): a lazy vertical grid (LazyGrids.verticalGrid)
     * whose columns follow the first commit's column rules (a CellSizeStrategy).
     */
    public static void ModalSheet(CellSizeStrategy cells, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
                                  Object padding, Object vertical, Object horizontal, Object fling, boolean flag, Object overscroll,
                                  kotlin.jvm.functions.Function1 content, Composer composer, int changed, int changed1, int defaults) {
        LazyGrids.verticalGrid(CellGrids.of(cells), modifier, state, padding, vertical, horizontal, fling, flag, overscroll, content, composer,
                changed, changed1, defaults);
    }

    /** la0.G in GuideScreens.kt (`import unnamed.Composable as la0`). */
    public static ComposableLambdaImpl G(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    public static int bits(int bits, int slot) {
        return ComposableLambdaKt.bitsForSlot(bits, slot);
    }

    public static Modifier focusProperties(Modifier modifier, Function1 scope) {
        return FocusPropertiesKt.focusProperties(modifier, scope);
    }

    /** PlayerOverlayKt's name for focusProperties: the subtitle layer's block (TypedFunctionSwitch 16) turns canFocus off. */
    public static Modifier withLayout(Modifier modifier, Function1 scope) {
        return focusProperties(modifier, scope);
    }

    public static Modifier onPositioned(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** The node-chain walks' pop: the last node of the stack, or null (NodeKt.popFrom). */
    public static BaseController pop(NodeList stack) {
        return NodeKt.popFrom(stack);
    }

    /** The coordinator of a semantics node of the copies' chain: its layout's outer coordinator. */
    public static BringIntoViewNode requireCoordinator(SemanticsController node, int kind) {
        return (BringIntoViewNode) NodeKt.requireLayoutNode(node).nodes.outerCoordinator;
    }

    /** A context element's default minusKey, plus and get (CoroutineContext.Element's own). */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The coordinator of a node of the copies' chain, its layout's outer coordinator (requireCoordinator for a node kind). */
    public static BringIntoViewNode findNode(BaseController node, int kind) {
        return (BringIntoViewNode) NodeKt.requireLayoutNode(node).nodes.outerCoordinator;
    }
}
