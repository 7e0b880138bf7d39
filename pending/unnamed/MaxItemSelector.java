/*
 * Returns the largest intrinsic width among the source's paragraph infos, as a Function0 result.
 * Mode 0 takes the largest maxIntrinsicWidth; any other mode takes the largest minIntrinsicWidth
 * from layoutIntrinsics. An empty list yields 0. Each branch is one linear scan: it seeds the best
 * value with element 0 and replaces it only when a later width compares strictly greater.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxItemSelector implements Function0 {
    public final byte mode;
    public final CounterHolder source;

    public MaxItemSelector(CounterHolder source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        float fallback = 0.0F;
        Object best = null;
        // The scan starts at 1 because element 0 already seeds the best value.
        int index = 1;
        CounterHolder source = this.source;
        switch (mode) {
            case 0: {
                ArrayList infos = (ArrayList) source.infoList;
                if (!infos.isEmpty()) {
                    best = infos.get(0);
                    float bestWidth = ((ParagraphIntrinsicInfo) best).intrinsics.maxIntrinsicWidth();
                    int lastIndex = infos.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = infos.get(index);
                            float width = ((ParagraphIntrinsicInfo) candidate).intrinsics.maxIntrinsicWidth();
                            // The strict comparison keeps the earliest of tied widths: widths 3,
                            // 7, 7, 2 keep index 1. Float.compare ranks NaN above every number, so
                            // a NaN width wins.
                            if (Float.compare(bestWidth, width) < 0) {
                                best = candidate;
                                bestWidth = width;
                            }
                            // Checked after the comparison so the last element is included; a
                            // one-element list never enters the loop.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) best;
                // The width is read again from the chosen info rather than taken from bestWidth,
                // then boxed as a Float.
                return info != null ? info.intrinsics.maxIntrinsicWidth() : fallback;
            }
            default: {
                ArrayList infos = (ArrayList) source.infoList;
                if (!infos.isEmpty()) {
                    best = infos.get(0);
                    float bestWidth = ((ParagraphIntrinsicInfo) best).intrinsics.layoutIntrinsics.minIntrinsicWidth();
                    int lastIndex = infos.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = infos.get(index);
                            float width = ((ParagraphIntrinsicInfo) candidate).intrinsics.layoutIntrinsics.minIntrinsicWidth();
                            if (Float.compare(bestWidth, width) < 0) {
                                best = candidate;
                                bestWidth = width;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) best;
                // Same result for the min-width case, and 0 when the list was empty.
                return info != null ? info.intrinsics.layoutIntrinsics.minIntrinsicWidth() : fallback;
            }
        }
    }
}
