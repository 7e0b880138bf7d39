/*
 * Per-draw lambda that sets alpha, scale and transform origin on the DrawScope it receives. Each
 * value comes from an optional State or a default and, while the layer is active, is overridden or
 * multiplied by the layer's own properties. While the layer is active, the results are also
 * written back onto it, and active scale values are logged against the layer clock.
 */
package unnamed;
import androidx.compose.runtime.State;


import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
public final class LayerPropertyUpdater extends LambdaBase implements Function1 {

    public final Layer layer;
    public final State scaleXState;
    public final State scaleYState;
    public final State transformState;

    /**
     * Any of the three states may be null; a null state gives 1 for the factors and
     * TransformOrigin.Center for the origin.
     */
    public LayerPropertyUpdater(Layer layer, StateSetter2 scaleXState, StateSetter2 scaleYState, StateSetter2 transformState) {
        super(1);
        this.layer = layer;
        this.scaleXState = scaleXState;
        this.scaleYState = scaleYState;
        this.transformState = transformState;
    }

    @Override
    public final Object invoke(Object scope) {
        float scaleXValue;
        float scaleYValue;
        DrawScope drawScope = (DrawScope) scope;
        State scaleXState = this.scaleXState;
        float scaleYFactor = 1.0f;
        if (scaleXState != null) {
            scaleXValue = ((Number) scaleXState.getValue()).floatValue();
        } else {
            scaleXValue = 1.0f;
        }
        Layer layer = this.layer;
        PropertyValues propertyValues = layer.properties;
        Size3 size = propertyValues.scaleValue;
        // The value of scaleXState feeds alpha. It is multiplied by alphaValue only when the layer
        // is active and alphaActive is true, e.g. 0.5 times 0.4 gives alpha 0.2.
        float scale = scaleXValue * (layer.isActive() && ((Boolean) propertyValues.alphaActive.getValue()).booleanValue() ? propertyValues.alphaValue.floatValue() : 1.0f);
        if (layer.isActive()) {
            layer.alpha = scale;
        }
        drawScope.setAlpha(scale);
        State scaleYState = this.scaleYState;
        if (scaleYState != null) {
            scaleYValue = ((Number) scaleYState.getValue()).floatValue();
        } else {
            scaleYValue = 1.0f;
        }
        boolean scaleActive = false;
        if (layer.isActive() && ((Boolean) propertyValues.scaleActive.getValue()).booleanValue()) {
            scaleActive = true;
        }
        if (scaleActive) {
            scaleYFactor = size.floatValue();
        }
        // This one product of the scaleYState value and scaleValue is applied to both axes below.
        float scaledScaleY = scaleYValue * scaleYFactor;
        if (layer.isActive()) {
            layer.scale = scaledScaleY;
            if (scaleActive) {
                size.floatValue();
            }
            if (scaleActive) {
                // The history path is created the first time an active scale is recorded, then
                // gains one point per draw, keyed by the layer clock.
                Path2 keyPath = layer.scaleHistory;
                if (keyPath == null) {
                    keyPath = new Path2(false);
                    layer.scaleHistory = keyPath;
                }
                keyPath.add(ViewIdentity.asLong(Ids.read(layer.clock)), scaledScaleY);
            }
        }
        drawScope.setScaleX(scaledScaleY);
        drawScope.setScaleY(scaledScaleY);
        State transformOriginState = this.transformState;
        long origin = transformOriginState != null ? ((TransformOrigin) transformOriginState.getValue()).packedValue : TransformOrigin.Center;
        // An active origin override replaces the state's origin outright rather than combining
        // with it.
        if (layer.isActive() && ((Boolean) propertyValues.originActive.getValue()).booleanValue()) {
            origin = ((TransformOrigin) propertyValues.originValue.getValue()).packedValue;
        }
        if (layer.isActive()) {
            layer.transformOrigin = origin;
        }
        drawScope.setTransformOrigin(origin);
        return Unit.INSTANCE;
    }
}
