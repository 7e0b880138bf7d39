// Stand-in for media3's canvas subtitle output (see CaptionView): draws each cue's text, one line
// a cue from the bottom up, centred, in the style's colours.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Collections;
import java.util.List;

public class CaptionPainterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List cues = Collections.EMPTY_LIST;
    private OverlayStyle style = OverlayStyle.DEFAULT;
    private float textSize;
    private float bottomPaddingFraction;

    public CaptionPainterView(Context context, int defStyle) {
        super(context, null, defStyle);
    }

    public void update(List cues, OverlayStyle style, float textSize, float bottomPaddingFraction) {
        this.cues = cues;
        this.style = style;
        this.textSize = textSize;
        this.bottomPaddingFraction = bottomPaddingFraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        if (cues.isEmpty() || height == 0) {
            return;
        }
        paint.setTextSize(Math.max(1f, textSize * height));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(style.foregroundColor);
        if (style.typeface != null) {
            paint.setTypeface(style.typeface);
        }
        float lineHeight = paint.getFontSpacing();
        float y = height - bottomPaddingFraction * height;
        for (int i = cues.size() - 1; i >= 0; i--) {
            Object cue = cues.get(i);
            if (cue != null) {
                canvas.drawText(cue.toString(), getWidth() / 2f, y, paint);
                y -= lineHeight;
            }
        }
    }
}
