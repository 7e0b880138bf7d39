/*
 * Immutable layout and style values for a titled option list: the title and its options, the
 * selected index, title and subtitle styles and sizes, and grid counts, spacing and paddings.
 * Instances compare and hash by value over all fourteen fields, so two built from equal values are
 * interchangeable.
 */
package unnamed;

import java.util.List;

public final class ThemedLabelParams extends LabelParams {

    public final String title;
    public final List options;
    public final int selectedIndex;
    public final FillStyle titleStyle;
    public final float titleSize;
    public final FillStyle subtitleStyle;
    public final float subtitleSize;
    public final float spacing;
    public final int columns;
    public final int rows;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public ThemedLabelParams(
            String title,
            List options,
            int selectedIndex,
            FillStyle titleStyle,
            float titleSize,
            FillStyle subtitleStyle,
            float subtitleSize,
            float spacing,
            int columns,
            int rows,
            float paddingStart,
            float paddingTop,
            float paddingEnd,
            float paddingBottom) {
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.titleStyle = titleStyle;
        this.titleSize = titleSize;
        this.subtitleStyle = subtitleStyle;
        this.subtitleSize = subtitleSize;
        this.spacing = spacing;
        this.columns = columns;
        this.rows = rows;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Requires the exact same class, not a subclass. title and the number fields are compared
     * directly, while styles and options use MediaDownloadUi.equalsNullSafe. title must be
     * non-null because equals is called on it.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            }

            ThemedLabelParams that = (ThemedLabelParams) other;
            if (!this.title.equals(that.title)
                    || !MediaDownloadUi.equalsNullSafe(this.titleStyle, that.titleStyle)
                    || this.titleSize != that.titleSize
                    || !MediaDownloadUi.equalsNullSafe(this.subtitleStyle, that.subtitleStyle)
                    || this.subtitleSize != that.subtitleSize
                    || this.spacing != that.spacing
                    || this.columns != that.columns
                    || this.rows != that.rows
                    || this.paddingStart != that.paddingStart
                    || this.paddingTop != that.paddingTop
                    || this.paddingEnd != that.paddingEnd
                    || this.paddingBottom != that.paddingBottom
                    || this.selectedIndex != that.selectedIndex
                    || !MediaDownloadUi.equalsNullSafe(this.options, that.options)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the fields in order, multiplying by 31 between steps through mixFloat and mixHash, and
     * adds selectedIndex last with no final multiply. Any field added here must also be checked in
     * equals, or equal objects could hash differently. title and options are dereferenced
     * directly, so both must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (this.options.hashCode() + result) * 31;
        result = (result + (this.titleStyle == null ? 0 : this.titleStyle.hashCode())) * 31;
        result = HashUtils.mixFloat(this.titleSize, result, 31);
        result = (result + (this.subtitleStyle == null ? 0 : this.subtitleStyle.hashCode())) * 31;
        result = HashUtils.mixFloat(this.subtitleSize, result, 31);
        result = HashUtils.mixFloat(this.spacing, result, 31);
        result = Strings.mixHash(this.columns, result, 31);
        result = Strings.mixHash(this.rows, result, 31);
        result = HashUtils.mixFloat(this.paddingStart, result, 31);
        result = HashUtils.mixFloat(this.paddingTop, result, 31);
        result = HashUtils.mixFloat(this.paddingEnd, result, 31);
        result = HashUtils.mixFloat(this.paddingBottom, result, 31);
        return Integer.hashCode(this.selectedIndex) + result;
    }

}
