/*
 * Connects a text field modifier node to the platform input method. startInput launches a
 * coroutine job in the node's scope, stopInput cancels it and drops the shared channel's buffered
 * values, and detachModifierNode clears the node so later keyboard and startInput calls do
 * nothing. updateState and updateTextLayoutResult feed the current text value and layout into the
 * session state. From there the value and layout reach weakly held connections, the input method
 * manager and the cursor anchor updater.
 */
package unnamed;
import androidx.compose.ui.text.TextLayoutInput;

import okhttp3.Request;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public final class TextInputSession implements TextInputBackend {
    /**
     * Job of the running input session; it is null when none was started or the node was detached
     * when input started.
     */
    public IoHandler inputSession;
    /**
     * Shared channel created lazily by getOrCreateSession; it stays null while the feature flag is
     * off.
     */
    public ChannelImpl pendingSession;
    public TextFieldModifierNode modifierNode;
    /**
     * Holds the live value, connections and cursor updater; every method that reads it does
     * nothing while it is null.
     */
    public SessionState state;

    /**
     * Starts input with no session step.
     */
    @Override
    public final void startInputSession() {
        this.startInput(null);
    }

    @Override
    public final void updateState(TextState oldValue, TextState newValue) {
        SessionState sessionState = this.state;
        if (sessionState != null) {
            // Compares against the stored value before it is replaced below, so this is true only
            // when both selection and composition stay the same.
            boolean selectionUnchanged = TextRange.selectionEquals(
                    sessionState.value.selection, newValue.selection) && KotlinUtils.areEqual(
                    sessionState.value.composition, newValue.composition);
            sessionState.value = newValue;
            int i = 0;
            // Connections are weak references; cleared ones are skipped, not removed.
            for (int size = sessionState.connections.size(); i < size; ++i) {
                ConnectionHandle connectionHandle = (ConnectionHandle) ((WeakReference) sessionState.connections.get(
                        i)).get();
                if (connectionHandle != null) {
                    connectionHandle.value = newValue;
                }
            }

            CursorAnchorInfoUpdater cursorAnchorInfoUpdater = sessionState.cursorUpdater;

            // Cached layout data is cleared under the updater's lock, so it no longer describes
            // the replaced value until updateTextLayoutResult refills it.
            synchronized (cursorAnchorInfoUpdater.lock) {
                cursorAnchorInfoUpdater.textFieldValue = null;
                cursorAnchorInfoUpdater.offsetMapping = null;
                cursorAnchorInfoUpdater.textLayoutResult = null;
                cursorAnchorInfoUpdater.innerBounds = null;
                cursorAnchorInfoUpdater.decorationBounds = null;
            }
            // Equal values only need the selection pushed, and only when the selection or
            // composition moved relative to the stored value; a missing composition is reported as
            // -1 for both ends.
            if (KotlinUtils.areEqual(oldValue, newValue)) {
                if (!selectionUnchanged) {
                    ViewHolder inputMethod = sessionState.inputMethod;
                    int start = TextRange.startOf(newValue.selection);
                    int end = TextRange.endOf(newValue.selection);
                    TextRange composition = sessionState.value.composition;
                    int compositionStart;
                    if (composition != null) {
                        compositionStart = TextRange.startOf(composition.packedValue);
                    } else {
                        compositionStart = -1;
                    }

                    TextRange currentComposition = sessionState.value.composition;
                    int compositionEnd;
                    if (currentComposition != null) {
                        compositionEnd = TextRange.endOf(currentComposition.packedValue);
                    } else {
                        compositionEnd = -1;
                    }

                    inputMethod.inputMethodManager().updateSelection((View) inputMethod.view, start, end, compositionStart, compositionEnd);
                }
            } else if (oldValue != null && (!KotlinUtils.areEqual(
                    oldValue.annotatedText.text,
                    newValue.annotatedText.text
            ) || TextRange.selectionEquals(
                    oldValue.selection,
                    newValue.selection
            ) && !KotlinUtils.areEqual(oldValue.composition, newValue.composition))) {
                ViewHolder inputMethod = sessionState.inputMethod;
                inputMethod.inputMethodManager().restartInput((View) inputMethod.view);
            } else {
                int count = sessionState.connections.size();

                for (int index = 0; index < count; ++index) {
                    ConnectionHandle connectionHandle =
                            (ConnectionHandle) ((WeakReference) sessionState.connections.get(
                                    index)).get();
                    if (connectionHandle != null) {
                        TextState current = sessionState.value;
                        ViewHolder inputMethod = sessionState.inputMethod;
                        if (connectionHandle.active) {
                            connectionHandle.value = current;
                            if (connectionHandle.monitoringExtractedText) {
                                // The connection's own token is passed back with its extracted
                                // text.
                                int token = connectionHandle.extractedTextToken;
                                ExtractedText extractedText = ExtractedTexts.toExtractedText(current);
                                inputMethod.inputMethodManager().updateExtractedText(
                                        (View) inputMethod.view,
                                        token,
                                        extractedText
                                );
                            }

                            TextRange composition = current.composition;
                            long selection = current.selection;
                            int compositionStart;
                            if (composition != null) {
                                compositionStart = TextRange.startOf(composition.packedValue);
                            } else {
                                compositionStart = -1;
                            }

                            TextRange currentComposition = current.composition;
                            int compositionEnd;
                            if (currentComposition != null) {
                                compositionEnd = TextRange.endOf(currentComposition.packedValue);
                            } else {
                                compositionEnd = -1;
                            }

                            int start = TextRange.startOf(selection);
                            int end = TextRange.endOf(selection);
                            inputMethod.inputMethodManager().updateSelection((View) inputMethod.view, start, end, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no node is attached or the node provides no keyboard controller;
     * showSoftwareKeyboard below follows the same rule.
     */
    @Override
    public final void hideSoftwareKeyboard() {
        TextFieldModifierNode textFieldModifierNode = this.modifierNode;
        if (textFieldModifierNode != null) {
            SoftwareKeyboardController controller = (SoftwareKeyboardController) ComposeUtils.currentValueOf(textFieldModifierNode, ThemeHolder.keyboardController);
            if (controller != null) {
                controller.hide();
            }
        }
    }

    /**
     * Stores the five arguments into the updater's fields in the order given, refilling what
     * updateState cleared. It sends an update at once only if monitoring is on or an immediate
     * request is pending.
     */
    @Override
    public final void updateTextLayoutResult(
            TextState value,
            TextLayoutInput textFieldValue,
            TextUnitInput offsetMapping,
            EditorCommand imeOptions,
            FocusBounds onImeActionPerformed,
            FocusBounds takeFocusRequest
    ) {
        SessionState sessionState = this.state;
        if (sessionState != null) {
            CursorAnchorInfoUpdater cursorAnchorInfoUpdater = sessionState.cursorUpdater;

            synchronized (cursorAnchorInfoUpdater.lock) {
                cursorAnchorInfoUpdater.textFieldValue = value;
                cursorAnchorInfoUpdater.offsetMapping = textFieldValue;
                cursorAnchorInfoUpdater.textLayoutResult = offsetMapping;
                cursorAnchorInfoUpdater.innerBounds = onImeActionPerformed;
                cursorAnchorInfoUpdater.decorationBounds = takeFocusRequest;
                if (cursorAnchorInfoUpdater.monitoring || cursorAnchorInfoUpdater.pendingImmediateRequest) {
                    cursorAnchorInfoUpdater.sendUpdate();
                }
            }
        }
    }

    @Override
    public final void showSoftwareKeyboard() {
        TextFieldModifierNode textFieldModifierNode = this.modifierNode;
        if (textFieldModifierNode != null) {
            SoftwareKeyboardController controller = (SoftwareKeyboardController) ComposeUtils.currentValueOf(textFieldModifierNode, ThemeHolder.keyboardController);
            if (controller != null) {
                controller.show();
            }
        }
    }

    /**
     * Cancels the running job, then drops the channel's buffered values; getOrCreateSession may
     * create the channel here when the flag is on.
     */
    @Override
    public final void stopInput() {
        CoroutineJob job = this.inputSession;
        if (job != null) {
            job.cancel(null);
        }

        this.inputSession = null;
        ChannelSource source = this.getOrCreateSession();
        if (source != null) {
            ChannelImpl channel = (ChannelImpl) source;
            synchronized (channel) {
                // Drops the buffered values of the session channel.
                channel.updateBuffer(
                        channel.head() + channel.bufferSize,
                        channel.minCollectorIndex,
                        channel.head() + channel.bufferSize,
                        channel.head() + channel.bufferSize + channel.queueSize
                );
            }
        }
    }

    /**
     * Rounds each edge with roundToInt and stores the rectangle. It is requested on screen only
     * while no connection is open, and a copy is what gets passed to the view.
     */
    @Override
    public final void notifyFocusedRect(FocusBounds focusedRect) {
        SessionState sessionState = this.state;
        if (sessionState != null) {
            sessionState.focusedRect = new Rect(
                    ComposeUtils.roundToInt(focusedRect.left),
                    ComposeUtils.roundToInt(focusedRect.top),
                    ComposeUtils.roundToInt(focusedRect.right),
                    ComposeUtils.roundToInt(focusedRect.bottom)
            );
            if (sessionState.connections.isEmpty()) {
                Rect r = sessionState.focusedRect;
                if (r != null) {
                    sessionState.view.requestRectangleOnScreen(new Rect(r));
                }
            }
        }
    }

    /**
     * Wraps the state, request, callback and dismiss handler in an InputSessionStep and starts
     * input with it.
     */
    @Override
    public final void startInputSessionFor(
            TextState state,
            Request request,
            Function1 callback,
            ImeActionCallback onDismissRequest
    ) {
        this.startInput(
                new InputSessionStep(
                        state,
                        this,
                        request,
                        callback,
                        onDismissRequest
                )
        );
    }

    /**
     * Returns the cached channel. When there is none and the flag is off, it returns null without
     * caching, so a later call made after the flag turns on still creates one. A new channel is a
     * mutable shared flow built with 2 and DROP_LATEST.
     */
    public final ChannelSource getOrCreateSession() {
        ChannelImpl channelImpl = this.pendingSession;
        if (channelImpl != null) {
            return channelImpl;
        } else if (!Flags.enabled) {
            return null;
        } else {
            return this.pendingSession =
                    Flows.mutableSharedFlow(2, OverflowPolicy.DROP_LATEST);
        }
    }

    /**
     * A null node ends here and leaves inputSession untouched; a detached node clears it, and an
     * attached node launches the session block in its coroutine scope.
     */
    public final void startInput(InputSessionStep task) {
        BaseController node = this.modifierNode;
        if (node == null) {
            return;
        }

        MultiSuspendLambda block = new MultiSuspendLambda(task, this, node, null, (byte) 0);
        if (node.isAttached) {
            this.inputSession = KotlinUtils.launch(node.coroutineScope(), null, new NodeLaunchLambda(node, block, null, (byte) 16), 1);
        } else {
            this.inputSession = null;
        }
    }

    /**
     * A mismatched node only logs a warning; the field is cleared either way.
     */
    public final void detachModifierNode(TextFieldModifierNode q) {
        TextFieldModifierNode textFieldModifierNode = this.modifierNode;
        if (textFieldModifierNode != q) {
            Log2.logWarning(
                    "Expected textInputModifierNode to be " + q + " but was " + textFieldModifierNode);
        }

        this.modifierNode = null;
    }
}
