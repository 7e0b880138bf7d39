/*
 * Immutable value describing a transition as optional fade, slide and size-change parts, a hold
 * flag and a map of extra effects. A second constructor uses a bit mask to choose defaults.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Slide;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData
{
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final boolean hold;
    public final Map effectsMap;
    
    public TransitionData(final Fade fade, final Slide slide, final ChangeSize changeSize, final boolean hold, final Map $effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = $effectsMap;
    }
    
    // set bits in defaults replace the matching argument with its default value
    public TransitionData(final Fade fade, final Slide slide, final ChangeSize changeSize, final LinkedHashMap effectsMap, final int defaults) {
        // hold has no argument of its own: it is true unless bit 0x20 is set. Example: with
        // defaults 0x41, fade becomes null, slide and changeSize are kept, hold is true, and
        // effectsMap becomes EmptyMap.
        this((defaults & 1) != 0 ? null : fade, (defaults & 2) != 0 ? null : slide, (defaults & 4) != 0 ? null : changeSize, (defaults & 0x20) == 0,
                (defaults & 0x40) != 0 ? EmptyMap.INSTANCE : effectsMap);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TransitionData && CoreUtils.areEqual(this.fade, ((TransitionData)o).fade) && CoreUtils.areEqual(this.slide, ((TransitionData)o).slide) && CoreUtils.areEqual(this.changeSize, ((TransitionData)o).changeSize) && this.hold == ((TransitionData)o).hold && CoreUtils.areEqual(this.effectsMap, ((TransitionData)o).effectsMap));
    }
    
    @Override
    public final int hashCode() {
        final Fade fade = this.fade;
        int hashCode = 0;
        int n;
        if (fade == null) {
            n = 0;
        }
        else {
            n = fade.hashCode();
        }
        final int n2 = n * 31;
        final Slide slide = this.slide;
        int hashCode2;
        if (slide == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = slide.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final ChangeSize changeSize = this.changeSize;
        if (changeSize != null) {
            hashCode = changeSize.hashCode();
        }
        // Multiplying by 29791 (31³) gives the same result as folding in two more fields that hash
        // to zero, matching the scale and veil that toString prints as null.
        return this.effectsMap.hashCode() + HashCodes.combine((n3 + hashCode) * 29791, 31, this.hold);
    }
    
    @Override
    public final String toString() {
        // scale and veil are written out as null in every case, since this class has no fields for
        // them.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + null + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
