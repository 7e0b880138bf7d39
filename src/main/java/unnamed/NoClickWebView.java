package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/** A WebView that still handles touches and clicks but reports them as not consumed. */
public final class NoClickWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false reports the touch as unhandled, so enclosing views may still act on it.
        super.onTouchEvent(e);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public NoClickWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
