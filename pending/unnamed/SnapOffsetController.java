/*
 * Tracks a drag offset along one axis. When a drag moves the offset backward while the bounds from
 * itemSource sit at rest, it launches a coroutine animation toward those bounds. Offsets and
 * velocities are two 32-bit halves packed into one long, and the orientation ordinal picks the
 * half: ordinal 0 reads the low half and ordinal 1 the high half. onDragOffset records each offset
 * in lastOffset, tests the bounds with isAtRest before and after the move, and sets
 * hasPendingAnimation before calling launchAnimation. computeSnapOffset and computeAnimatedOffset
 * both pass bounds through the fling spec's clampDelta.
 */
package unnamed;


import androidx.compose.ui.unit.Constraints;
public final class SnapOffsetController extends BaseRenderNode implements DetailsHost, SnapTarget {
    public final ItemSource itemSource;

    public final UiStateHolder scrollState;

    /**
     * Holds NodeRef entries whose boundsSource supplies the Rect2 bounds that computeSnapOffset
     * scans.
     */
    public final NodeList snapCache;

    /**
     * -1 means no offset has been recorded yet; getCurrentOffset then reports 0.
     */
    public long lastOffset;

    /**
     * May be null; every reader then falls back to Dispatcher.resolveOrDefault.
     */
    public Constraints flingSpec;

    public Orientation orientation;

    /**
     * Set by onDragOffset just before launching. While true it blocks further launches and lets
     * computeSnapOffset fall back to the itemSource bounds.
     */
    public boolean hasPendingAnimation;

    public boolean isAnimating;

    public boolean reverseLayout;

    public SnapOffsetController(Orientation orientation, UiStateHolder uiStateHolder, boolean z, Constraints constraints, ItemSource itemSource) {
        this.orientation = orientation;
        this.scrollState = uiStateHolder;
        this.reverseLayout = z;
        this.flingSpec = constraints;
        this.itemSource = itemSource;
        this.snapCache = new NodeList((byte) 0);
        this.lastOffset = -1L;
    }

    /**
     * Static form with a default-argument mask: bit 1 replaces offset with the current offset, and
     * bit 2 forces zero velocity. The bounds count as at rest when both float halves of the
     * animated offset lie within 0.5 of zero, so a delta of 0.3 passes and 0.6 does not.
     */
    public static boolean isAtRest(SnapOffsetController snapOffsetController, Rect2 rect, long offset, long velocity, int flags) {
        if ((flags & 1) != 0) {
            offset = snapOffsetController.getCurrentOffset();
        }
        if ((flags & 2) != 0) {
            velocity = 0L;
        }
        long snap = snapOffsetController.computeAnimatedOffset(rect, offset, velocity);
        return Math.abs(Float.intBitsToFloat((int) (snap >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (snap & 4294967295L))) <= 0.5f;
    }

    /**
     * Returns the clamped delta toward the chosen bounds. The scan overwrites the candidate while
     * centers lie at or before the current offset. The kept bounds are therefore the last such one
     * seen, or the first past-offset one if nothing came before it. With no candidate, the
     * itemSource bounds are used only while an animation is pending; otherwise the result is 0.
     */
    public final float computeSnapOffset(Constraints constraints, long velocity) {
        long offset = lastOffset;
        ObjectVector items = snapCache.items;
        int i = items.size - 1;
        Object[] content = items.content;
        Rect2 fallback = null;
        Rect2 snapTarget;

        // Scan the queued bounds from the newest down; stop at the first whose center lies past the current offset
        if (i < content.length) {
            snapTarget = null;
            for (; i >= 0; i--) {
                Rect2 bounds = (Rect2) ((NodeRef) content[i]).boundsSource.get();
                if (bounds == null) continue;

                long center = bounds.packedCenter();
                long current = CollectionUtils.packOffset(getCurrentOffset());
                int ordinal = orientation.ordinal();
                int compare;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorLog.unreachable();
                        return 0.0f;
                    }
                    compare = Float.compare(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (current >> 32)));
                } else {
                    compare = Float.compare(Float.intBitsToFloat((int) (center & 4294967295L)), Float.intBitsToFloat((int) (current & 4294967295L)));
                }

                if (compare > 0) {
                    if (snapTarget == null) {
                        snapTarget = bounds;
                    }
                    break;
                }
                snapTarget = bounds;
            }
        } else {
            snapTarget = null;
        }

        if (snapTarget == null) {
            if (hasPendingAnimation) {
                fallback = (Rect2) itemSource.get();
            }
            if (fallback == null) return 0.0f;
            snapTarget = fallback;
        }

        long packedDelta = CollectionUtils.packOffset(offset);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = snapTarget.left;
                // clampDelta receives the leading edge minus the velocity half, the bounds' extent
                // on the axis, and the offset half read as a float.
                return constraints.clampDelta(left - (int) (velocity >> 32), snapTarget.right - left, Float.intBitsToFloat((int) (packedDelta >> 32)));
            }
            ErrorLog.unreachable();
            return 0.0f;
        }
        float top = snapTarget.top;
        return constraints.clampDelta(top - (int) (velocity & 4294967295L), snapTarget.bottom - top, Float.intBitsToFloat((int) (packedDelta & 4294967295L)));
    }

    public final long getCurrentOffset() {
        return FloatUtil.isUnset(lastOffset, -1L) ? 0L : lastOffset;
    }

    /**
     * Resolves the spec the same way twice. The coroutine runs SnapAnimationBlock with the first
     * spec and the given packed velocity. A call while isAnimating only logs a warning and still
     * starts a new coroutine.
     */
    public final void launchAnimation(long velocity) {
        Constraints spec = flingSpec != null ? flingSpec : (Constraints) Dispatcher.resolveOrDefault(this, FeatureFalse.flag);
        if (isAnimating) {
            Logger3.warn("launchAnimation called when previous animation was running");
        }
        Constraints need = flingSpec;
        if (need == null) {
            need = (Constraints) Dispatcher.resolveOrDefault(this, FeatureFalse.flag);
        }
        need.getClass();

        Result context = new Result(FeatureTrue.flag);
        CoroutineUtilsKt.startCoroutineWithDefaults(getCoroutineScope(), null, new SnapAnimationBlock(this, context, spec, velocity, null), 1);
    }

    /**
     * Packs the clamped delta into the orientation's half and 0.0f into the other, so isAtRest's
     * check on the other half always passes. For ordinal 1 with rect.left 10, rect.right 50 and a
     * velocity high half of 4, clampDelta receives 6, 40 and the offset's high half.
     */
    public final long computeAnimatedOffset(Rect2 rect, long offset, long velocity) {
        long packOffset = CollectionUtils.packOffset(offset);

        if (orientation.ordinal() != 0) {
            if (orientation.ordinal() == 1) {
                Constraints constraints = flingSpec;
                if (constraints == null) {
                    constraints = (Constraints) Dispatcher.resolveOrDefault(this, FeatureFalse.flag);
                }
                float clampDelta = constraints.clampDelta(rect.left - (int) (velocity >> 32), rect.right - rect.left, Float.intBitsToFloat((int) (packOffset >> 32)));
                long floatToRawIntBits = Float.floatToRawIntBits(0.0f);
                return (floatToRawIntBits & 4294967295L) | ((long) Float.floatToRawIntBits(clampDelta) << 32);
            }
            ErrorLog.unreachable();
            return 0L;
        }
        Constraints constraints2 = flingSpec;
        if (constraints2 == null) {
            constraints2 = (Constraints) Dispatcher.resolveOrDefault(this, FeatureFalse.flag);
        }
        float clampDelta2 = constraints2.clampDelta(rect.top - (int) (velocity & 4294967295L), rect.bottom - rect.top, Float.intBitsToFloat((int) (packOffset & 4294967295L)));
        long floatToRawIntBits2 = Float.floatToRawIntBits(clampDelta2);
        return (4294967295L & floatToRawIntBits2) | ((long) Float.floatToRawIntBits(0.0f) << 32);
    }

    @Override
    public final boolean isSnapSupported() {
        return false;
    }

    @Override
    public final void onDragOffset(long newOffset) {
        long currentOffset = getCurrentOffset();
        lastOffset = newOffset;

        boolean atTop;
        if (orientation.ordinal() != 0) {
            if (orientation.ordinal() != 1) {
                ErrorLog.unreachable();
                return;
            }
            // The flag is true only when the new coordinate on the axis is below the old one.
            atTop = CoroutineUtilsKt.compareInts((int) (newOffset >> 32), (int) (currentOffset >> 32)) < 0;
        } else {
            atTop = CoroutineUtilsKt.compareInts((int) (newOffset & 4294967295L), (int) (currentOffset & 4294967295L)) < 0;
        }

        if (atTop) {
            long velocity = 0L;
            if (!reverseLayout) {
                // Velocity is the old coordinate minus the new one, placed in the axis half. With
                // Vertical, old 100 and new 80 give 20 in the low half. With reverseLayout it
                // stays 0.
                velocity = orientation ==  Orientation.Vertical
                        ? (((int) (currentOffset & 4294967295L)) - ((int) (newOffset & 4294967295L))) & 0xFFFFFFFFL
                        : ((long)(((int) (currentOffset >> 32)) - ((int) (newOffset >> 32)))) << 32;
            }
            Rect2 rect = (Rect2) itemSource.get();

            // Launches only when no animation is running or pending, the bounds were at rest at
            // the old offset with no velocity, and they are not at rest at the new offset with
            // this velocity.
            if (rect != null && !isAnimating && !hasPendingAnimation) {
                if (isAtRest(this, rect, currentOffset, 0L, 2)) {
                    if (!isAtRest(this, rect, 0L, velocity, 1)) {
                        hasPendingAnimation = true;
                        launchAnimation(velocity);
                    }
                }
            }
        }
    }
}
