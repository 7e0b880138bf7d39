// Stand-in for media3's SubtitleView (the media engine is a device here, see ExoPlayerAdapter): the
// film player's subtitle layer (TypedFunctionSwitch kind 17 builds it, ContinuationDispatch kind 25
// hands it the cues). It keeps the cues and the style it is given and has its painter view draw them.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.Collections;
import java.util.List;

public class CaptionView extends FrameLayout {
    public List cues = Collections.EMPTY_LIST;
    public OverlayStyle style = OverlayStyle.DEFAULT;
    /** The text size as a fraction of the view's height. */
    public float textSize;
    /** The space kept free under the lowest line, as a fraction of the view's height. */
    public float bottomPaddingFraction;
    public boolean applyEmbeddedStyles;
    public boolean applyEmbeddedFontSizes;
    /** Where the cues are drawn. */
    public CaptionPainterView output;
    public View innerView;
    /** 1 = drawn on a canvas. */
    public int viewType;

    public CaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(OverlayStyle style) {
        this.style = style;
        repaint();
    }

    public void setCues(List cues) {
        this.cues = cues != null ? cues : Collections.EMPTY_LIST;
        repaint();
    }

    private void repaint() {
        if (output != null) {
            output.update(cues, style, textSize, bottomPaddingFraction);
        }
    }
}
