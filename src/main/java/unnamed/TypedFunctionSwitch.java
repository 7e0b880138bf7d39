/*
 * Implements a Function1 whose behavior is picked by the type byte from four cases. Type 13 turns
 * a regex match into a video resolution tier, 14 ignores its argument, 16 makes a focus target
 * unfocusable, and 17 builds a caption view for a context. Any other type throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.unit.Density;
import kotlin.NotImplementedError;
import kotlinx.coroutines.Job;

import kotlin.text.MatchResult;

import unnamed.Unit;
import kotlin.Pair;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Behavior is chosen by the type byte. Each case casts arg to the class it expects, so an arg of
 * the wrong class throws ClassCastException. Cases with no result return Unit.INSTANCE.
 */
public final class TypedFunctionSwitch implements Function1 {
    public final byte type;

    /**
     * The value argument is not stored; only the type is kept.
     */
    public TypedFunctionSwitch(Object value, byte type) {
        this.type = type;
    }

    public TypedFunctionSwitch(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.type;
        Unit u = Unit.INSTANCE;
        switch (type) {
            case 13:
                {
                    // maps a resolution label such as "1080p" or "4K" to a quality tier
                    MatchResult dims = (MatchResult) arg;
                    dims.getClass();
                    // Group 1 of the match is upper-cased with Locale.ROOT, so "1080p" becomes
                    // "1080P" and yields FULL_HD whatever the device locale.
                    String resolution = ((String) dims.getGroupValues().get(1)).toUpperCase(Locale.ROOT);
                    resolution.getClass();
                    String cleaned = LongParser.replaceAll(resolution, " ", "");
                    // Labels outside the listed cases return null rather than a default tier.
                    switch (cleaned) {
                        case "SD":
                        case "480P":
                        case "576P":
                            // SD labels go through the uc3Sd helper, which returns
                            // VideoResolution.SD.
                            return uc3Sd();
                        case "HD":
                        case "720P":
                            return VideoResolution.HD;
                        case "FULLHD":
                        case "1080I":
                        case "1080P":
                        case "FHD":
                            return VideoResolution.FULL_HD;
                        case "4K":
                        case "UHD":
                        case "2160P":
                            return VideoResolution.UHD;
                        default:
                            return null;
                    }
                }
            case 14:
                {
                    Object state = arg;
                    return u;
                }
            case 16:
                {
                    FocusProperties ev = (FocusProperties) arg;
                    ev.getClass();
                    ev.setCanFocus(false);
                    return u;
                }
            case 17:
                {
                    Context context = (Context) arg;
                    context.getClass();
                    // The caption view starts with no cues, the default style, a text size
                    // fraction of 0.0533, a bottom padding fraction of 0.08, and both embedded
                    // styles and embedded font sizes applied.
                    CaptionView sv = new CaptionView(context, null);
                    sv.cues = Collections.EMPTY_LIST;
                    sv.style = OverlayStyle.DEFAULT;
                    sv.textSize = 0.0533F;
                    sv.bottomPaddingFraction = 0.08F;
                    sv.applyEmbeddedStyles = true;
                    sv.applyEmbeddedFontSizes = true;
                    // One painter view serves as both the output and the inner child, and viewType
                    // is set to 1 only after that view is added.
                    CaptionPainterView view = new CaptionPainterView(context, 0);
                    sv.output = view;
                    sv.innerView = view;
                    sv.addView(view);
                    sv.viewType = 1;
                    sv.setStyle(PlayerOverlayKt.overlayStyle);
                    sv.setFocusable(false);
                    sv.setDescendantFocusability(393216);
                    return sv;
                }
            default:
                throw new IllegalStateException("kind " + type);
        }
    }

    private static VideoResolution uc3Sd() {
        return VideoResolution.SD;
    }
}
