/*
 * Key for a font: equality compares only the wrapped font, and the hash is the font's hash times
 * 31. toString always reports loaderKey as null.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public final class FontKey {
    public final Font font;

    public FontKey(Font font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FontKey) && MediaDownloadUi.equalsNullSafe(this.font, ((FontKey) other).font);
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
