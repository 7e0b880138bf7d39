/*
 * Builds a draw block lazily and replays it on later draws until something invalidates it. draw()
 * runs the build step only while drawn is false, under ObserverNodes.observeReads with this node
 * as observer, and requires that step to have stored a result in cache.drawResult. Every change
 * callback (measure result, density, observed reads, layout direction, reset, invalidateDrawCache)
 * goes through invalidateDraw, which clears the flag and the result so the next draw rebuilds. The
 * node sets itself as the cache's cacheParams and answers density, layout direction and size from
 * its layout node and coordinator.
 */
package unnamed;
import androidx.compose.ui.draw.CacheDrawScope;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
/**
 * Draw node that builds its draw block on demand and reuses it until the cache is invalidated.
 */
public final class CacheDrawNode extends BaseController implements DrawNode, DrawCacheParams, ObserverNode {

    public final CacheDrawScope cache;

    public boolean drawn;

    public Function1 onDraw;

    public CacheDrawNode(CacheDrawScope cache, Function1 onBuildDrawCache) {
        this.cache = cache;
        this.onDraw = onBuildDrawCache;
        // The cache's params point back to this node, so the density, layout direction and size
        // getters below answer for this cache.
        cache.cacheParams = this;
    }

    /**
     * Tells the current draw node that the draw cache should be invalidated.
     */
    public final void invalidateDraw() {
        // Both the flag and the stored result are cleared, so the next draw cannot reuse a block
        // built for the old state.
        drawn = false;
        cache.drawResult = null;
        Accessibility.invalidateDraw(this);
    }

    @Override
    public void draw(DrawScope drawScope) {
        if (!drawn) {
            // Clearing first means the null check below can pass only if this build stored a
            // result; a result left by an earlier build cannot satisfy it.
            cache.drawResult = null;
            ExplicitGroupsComputed0 scope = new ExplicitGroupsComputed0(this, this.cache, (byte) 5);
            ObserverNodes.observeReads(this, scope);
            if (cache.drawResult == null) {
                throw Strings.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only after the check passes, so if the build throws, drawn stays false and the
            // next draw tries again.
            drawn = true;
        }
        Format drawResult = cache.drawResult;
        // getClass() serves as a null check, throwing NullPointerException before the block is
        // cast and invoked.
        drawResult.getClass();
        ((Function1) drawResult.block).invoke(drawScope);
    }

    @Override
    public Density getDensity() {
        return Composable.requireLayoutNode(this).density;
    }

    @Override
    public Params getLayoutDirection() {
        return Composable.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public long getSize() {
        // The coordinator's size is converted with SizeConversions.toSize before being returned.
        return SizeConversions.toSize(Composable.requireCoordinator(this, 4).size);
    }

    @Override
    public void onMeasureResultChanged() {
        invalidateDraw();
    }

    @Override
    public void onDensityChange() {
        invalidateDraw();
    }

    @Override
    public void onObservedReadsChanged() {
        invalidateDraw();
    }

    @Override
    public void invalidateDrawCache() {
        invalidateDraw();
    }

    @Override
    public void onLayoutDirectionChange() {
        invalidateDraw();
    }

    @Override
    public void onReset() {
        invalidateDraw();
    }

    /** The cache build step (kind 5 of the Scope lambdas, moved here: nothing builds that kind). */
    public static Object buildStep(Object first, Object second) {
                // Build step: casts its two arguments to the node and the CacheEvent, then hands
                // the event to the node's onDraw function.
                CacheDrawNode cacheDrawNode = (CacheDrawNode) first;
                CacheEvent cacheEvent = (CacheEvent) second;
                cacheDrawNode.onDraw.invoke(cacheEvent);
                return Unit.INSTANCE;
    }
}
