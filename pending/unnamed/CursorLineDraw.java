package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import android.graphics.Paint;

// Moved verbatim from StepTask (its kind 15 constructor and default case): the legacy text field's cursor line, built only by CursorModifier.
public final class CursorLineDraw implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Fixes kind to 15, which invoke handles in its default branch. position goes to first and
    * strokeContext to second.
    */
   public CursorLineDraw(StrokeContext strokeContext, IntTransform mapping, PositionHolder position, BoundsProvider bounds, SolidColorPainter painter) {
      this.kind = 15;
      this.second = strokeContext;
      this.third = mapping;
      this.first = position;
      this.fourth = bounds;
      this.fifth = painter;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      default: {
         StrokeContext strokeContext = (StrokeContext)this.second;
         IntTransform mapping = (IntTransform)this.third;
         PositionHolder position = (PositionHolder)this.first;
         BoundsProvider bounds = (BoundsProvider)this.fourth;
         SolidColorPainter painter = (SolidColorPainter)this.fifth;
         DrawScope scope = (DrawScope)arg;
         // Content is drawn first so the line lies on top of it. An alpha of exactly 0 draws
         // nothing more.
         scope.drawContent();
         TextureHandle canvasScope = scope.canvasScope;
         float alpha = strokeContext.alpha.getFloatValue();
         if(alpha != 0.0F) {
            long packed = position.position;
            // reading the field initializes Constants
            int base = Constants.base;
            // Only the high 32 bits of packed are mapped to an offset.
            int offset = mapping.transform((int)(packed >> 32));
            Path2 layoutResult = bounds.getLayout();
            Rect2 rect;
            if(layoutResult != null) {
               rect = layoutResult.layout.getBounds(offset);
            } else {
               // Without a layout the line uses an empty rect at the origin, so top and bottom are
               // both 0.
               rect = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
            }

            // Width is 2 dp in pixels rounded down, never below 1. At density 2.625 that is 5.25
            // -> 5; at 0.75 it is 1.5 -> 1.
            float width = (float)Math.floor(scope.toPx(2.0F));
            if(width < 1.0F) {
               width = 1.0F;
            }

            float halfWidth = width / 2.0F;
            float x = rect.left + halfWidth;
            float maxX = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - halfWidth;
            // x is kept inside [halfWidth, canvas width - halfWidth]. The lower bound is applied
            // last, so it wins when the canvas is narrower than the line.
            if(x > maxX) {
               x = maxX;
            }

            if(x < halfWidth) {
               x = halfWidth;
            }

            float lineX;
            if((int)width % 2 == 1) {
               // odd widths are centred on a pixel
               lineX = (float)Math.floor(x) + 0.5F;
            } else {
               // Even widths sit on a pixel boundary. With x = 10.6, an even width gives 11.0 and
               // an odd width gives 10.5.
               lineX = (float)Math.rint(x);
            }

            // Both points share lineX in their high 32 bits; top and bottom go in the low bits.
            long start = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(rect.top) & 0xffffffffL;
            long end = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(rect.bottom) & 0xffffffffL;
            Unit2 canvas = canvasScope.context.canvas;
            PaintHolder paint = canvasScope.strokePaint;
            // The paint is created once and cached on canvasScope, so it keeps whatever earlier
            // draws left on it. Each property below is written only when it differs.
            if(paint == null) {
               paint = Activities.newPaint();
               paint.setStyle(1);
               canvasScope.strokePaint = paint;
            }

            Paint platformPaint = (Paint)paint.paint;
            painter.applyTo(alpha, canvasScope.getSize(), paint);
            // The brush is cleared after applyTo, so no brush stays on the shared paint for this
            // line.
            if(!EqualityUtil.areEqual((Brush)paint.brush, null)) {
               paint.setBrush(null);
            }

            if(paint.blendMode != 3) {
               paint.setBlendMode(3);
            }

            if(platformPaint.getStrokeWidth() != width) {
               paint.setStrokeWidth(width);
            }

            if(platformPaint.getStrokeMiter() != 4.0F) {
               platformPaint.setStrokeMiter(4.0F);
            }

            if(paint.getStrokeCap() != 0) {
               paint.setStrokeCap(0);
            }

            if(paint.getStrokeJoin() != 0) {
               paint.setStrokeJoin(0);
            }

            if(!platformPaint.isFilterBitmap()) {
               paint.setFilterQuality(1);
            }

            canvas.drawLine(start, end, paint);
         }

         return unit;
      }
      }
   }
}
