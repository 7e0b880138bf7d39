/*
 * A one-argument function whose kind byte selects one of five jobs. Kind 0 clamps Lab colour
 * components and converts the colour to a target colour space. Kind 1 picks a transition spec for
 * a segment. Kinds 2 to 4 render one element for a list, map or set table's string form, printing
 * "(this)" when the element is the table itself.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class TransformFunction extends LambdaBase implements Function1 {
    public final byte kind;
    public final Object target;

    public TransformFunction(Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The transition argument is not stored; only transitionImpl is kept as the target, and kind
     * is always 1.
     */
    public TransformFunction(TransitionBase transition, TransitionImpl transitionImpl) {
        super(1);
        this.kind = 1;
        this.target = transitionImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        String self = "(this)";
        Object target = this.target;
        switch (kind) {
            case 0: {
                LabColor color = (LabColor) obj;
                float lightness = color.lightness;
                // Lightness is clamped to 0..1; for example, 1.3 becomes 1.0.
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float aComponent = color.aComponent;
                // The a and b components are clamped to -0.5..0.5; for example, -0.7 becomes -0.5.
                if (aComponent < -0.5F) {
                    aComponent = -0.5F;
                }
                if (aComponent > 0.5F) {
                    aComponent = 0.5F;
                }
                float bComponent = color.bComponent;
                if (bComponent < -0.5F) {
                    bComponent = -0.5F;
                }
                if (bComponent > 0.5F) {
                    bComponent = 0.5F;
                }
                float alpha = color.alpha;
                // Alpha is clamped to 0..1 like lightness.
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }
                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }
                // The clamped values form a colour in the Lab space, which is then converted into
                // the ColorSpaceModel held as the target.
                long converted = Color.convert(MathUtils.makeColor(lightness, aComponent, bComponent, alpha, ColorSpaceRegistry.lab), (ColorSpaceModel) target);
                return new Color(converted);
            }
            case 1: {
                TransitionSegment segment = (TransitionSegment) obj;
                VisibilityState fadeInOut = VisibilityState.PreEnter;
                VisibilityState fadeInOut2 = VisibilityState.Visible;
                FiniteSpec b;
                // Entering, exiting and any other segment all get TransitionDefaults.offsetSpec.
                if (segment.isTransitioningTo(fadeInOut, fadeInOut2)) {
                    b = TransitionDefaults.offsetSpec;
                } else if (segment.isTransitioningTo(fadeInOut2, VisibilityState.PostExit)) {
                    TransitionData transitionData = ((TransitionImpl) target).data;
                    b = TransitionDefaults.offsetSpec;
                } else {
                    b = TransitionDefaults.offsetSpec;
                }
                return b;
            }
            case 2:
                // This is an identity comparison, so only the very same table instance prints as
                // "(this)", which keeps a self-containing table from recursing forever.
                return obj != (ListTable) target ? String.valueOf(obj) : self;
            case 3:
                return obj != (MapTable) target ? String.valueOf(obj) : self;
            default:
                return obj != (SetTable) target ? String.valueOf(obj) : self;
        }
    }
}
