/*
 * Turns drag callbacks into cursor movement in a text field state. onPlay records a start offset
 * and marks the cursor handle active. Each onSeek adds its delta, maps the resulting point to a
 * text offset and collapses the selection there. onPause and onStop clear the handle and the drag
 * position. onSeek relies on dragStart and dragDelta having been set by an earlier onPlay on the
 * same StateHolder.
 */
package unnamed;

public final class PlayerListener implements DragListener {
    public final StateHolder playback;

    public PlayerListener(StateHolder playback) {
        this.playback = playback;
    }

    @Override
    public final void onPause() {
        this.playback.setActiveHandle(null);
        this.playback.setDragPosition(null);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onStop() {
        this.playback.setActiveHandle(null);
        this.playback.setDragPosition(null);
    }

    @Override
    public final void onPlay(long timestamp, Errors atomicInt) {
        StateHolder playback = this.playback;
        long streamTime = PositionUtils.adjust(
                playback.handlePosition(true));
        FieldState player = playback.fieldState;
        if (player != null) {
            TextLayoutInfo source = player.layout();
            if (source != null) {
                long anchorOffset = source.translate(streamTime);
                // dragStart stays fixed for the whole drag, and later positions are this offset
                // plus the summed deltas, so the delta is reset to zero here.
                playback.dragStart = anchorOffset;
                playback.setDragPosition(new PackedOffset(anchorOffset));
                playback.dragDelta = 0L;
                playback.setActiveHandle(HandleKind.Cursor);
                playback.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onSeek(long retryAttempt) {
        StateHolder playback = this.playback;
        // The delta keeps growing even when no layout is available, so this event's movement still
        // counts toward the next one.
        playback.dragDelta = PackedOffset.plus(playback.dragDelta, retryAttempt);
        FieldState player = playback.fieldState;
        if (player != null) {
            TextLayoutInfo source = player.layout();
            if (source != null) {
                // Current position: start offset plus the accumulated delta
                long interpolatedTime = PackedOffset.plus(playback.dragStart, playback.dragDelta);
                playback.setDragPosition(new PackedOffset(interpolatedTime));
                
                int bufferedPosition = playback.offsetMap.mapIn(
                        source.offsetAt(
                                playback.getDragPosition().packed, true));
                // Start and end are the same offset, so the selection becomes a bare cursor: an
                // offset of 5 packs to the range 5..5.
                long playRange = RangeUtils.pack(bufferedPosition, bufferedPosition);
                // Only a change of position triggers haptics and a value update, so movement that
                // stays on the same offset does nothing.
                if (!SelectionRange.sameRange(playRange, playback.currentValue().selection)) {
                    FieldState currentPlayer = playback.fieldState;
                    if (currentPlayer == null || (Boolean) currentPlayer.focused.getValue()) {
                        HapticsHandle listener = playback.haptics;
                        if (listener != null) {
                            ((HapticsPerformer) listener).perform(9);
                        }
                    }
                    playback.onValueChange.accept(StateHolder.withSelection(playback.currentValue().text, playRange));
                    playback.lastSelection = new SelectionRange(playRange);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
