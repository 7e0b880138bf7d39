/*
 * Acts on one ScaledRenderer in two ways, chosen by the type byte. Type 0 handles an invalidation
 * event by marking the renderer dirty and notifying its invalidator. Any other type draws the
 * renderer's content in a draw scope, scaled by scaleX and scaleY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewActionFunction implements Function1 {
    public final byte type;
    public final ScaledRenderer state;

    public ViewActionFunction(ScaledRenderer renderer, byte type) {
        this.type = type;
        this.state = renderer;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.type;
        Unit u = Unit.INSTANCE;
        ScaledRenderer renderer = this.state;
        switch (type) {
            case 0:
                InvalidationEvent event = (InvalidationEvent) arg;
                renderer.dirty = true;
                renderer.invalidator.notifyChanged();
                return u;
            default:
                DrawScopeImpl scope = (DrawScopeImpl) arg;
                DrawContent content = renderer.content;
                float scaleX = renderer.scaleX;
                float scaleY = renderer.scaleY;
                DrawContextImpl drawContext = scope.drawContext();
                // The size is saved and the canvas state pushed before scaling, so the finally
                // block can restore both even if the draw throws; otherwise the scale would carry
                // into later drawing.
                long previousSize = drawContext.getSize();
                drawContext.canvas().save();
                try {
                    ((TransformImpl) drawContext.transform).scale(scaleX, scaleY, 0L);
                    content.draw(scope);
                    return u;
                } finally {
                    drawContext.canvas().restore();
                    drawContext.setSize(previousSize);
                }
        }
    }
}
