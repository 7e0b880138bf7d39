/*
 * WindowInsets whose four sides come from a BoundsRect held in Compose mutable state, so setRect
 * changes what every getter returns from then on. The getters don't use density or layout
 * direction. Equality compares the current rects, while the hash uses only the name.
 */
package unnamed;


import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
public final class BoundsValue implements WindowInsets {
    public final String name;
    public final MutableState rectState;

    public BoundsValue(BoundsRect rect, String boundsName) {
        this.name = boundsName;
        this.rectState = SearchHelpers.createStateHolder(rect);
    }

    @Override
    public final int getBottom(Density measureScope) {
        return getRect().bottom;
    }

    @Override
    public final int getTop(Density measureScope) {
        return getRect().top;
    }

    @Override
    public final int getRight(Density measureScope, LayoutDirection params) {
        // Right and left come straight from the rect whatever the layout direction.
        return getRect().right;
    }

    @Override
    public final int getLeft(Density measureScope, LayoutDirection params) {
        return getRect().left;
    }

    public final BoundsRect getRect() {
        return (BoundsRect) this.rectState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsValue)) {
            return false;
        }
        // Names are not compared, so two values with different names but equal rects are equal.
        return MediaDownloadUi.equalsNullSafe(getRect(), ((BoundsValue) obj).getRect());
    }

    public final void setRect(BoundsRect boundsRect) {
        this.rectState.setValue(boundsRect);
    }

    @Override
    public final int hashCode() {
        // Depends only on the final name, so the hash stays the same when setRect changes the
        // rect.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        // For example, name "bars" with a rect of 0,0,0,300 gives "bars(left=0, top=0, right=0,
        // bottom=300)".
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
