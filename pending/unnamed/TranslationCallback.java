/*
 * Handles the platform's view-translation callbacks for a Compose root view by walking every node
 * that the view's content-capture host currently tracks and asking each one to switch its text.
 * Each callback first records the new mode in the host's translateStatus. It then scans the node
 * table's metadata word by word and fires an action taken from each filled node's semantics
 * properties. Show and hide only touch nodes whose substitution flag holds the opposite state,
 * while clear reaches every node where the flag is present. All three callbacks return true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.functions.Function0;

/**
 * Has no instance fields, so the single INSTANCE can serve every view.
 */
public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        // Throws NullPointerException at once on a null view; the cast below throws
        // ClassCastException for any view that is not a ComposeRootView.
        view.getClass();
        TranslationHost contentCaptureManager$ui = ((ComposeRootView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        // The mode is stored before the walk, so it changes even when the table holds nothing.
        contentCaptureManager$ui.translateStatus = TranslationMode.SHOW_ORIGINAL;
        IntObjectTable nodes = contentCaptureManager$ui.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // The loop runs i from 0 up to this value inclusive; a metadata array shorter than two
        // words leaves it negative and nothing is visited.
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        // each metadata word covers eight slots; a low byte below 0x80 marks a filled one
        while (true) {
            long word = metadata[i];
            // The mask matches the constant only when no byte in the word can pass the filled-slot
            // test below, so such words are skipped without entering the inner loop.
            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                // Evaluates to 8 while i is below length and to 7 on the final word: with length
                // 3, i = 3 gives ~0 = -1, whose top bit shifted down is 1.
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // Tests the lowest remaining byte; the shift at the end of each pass brings
                    // the next slot's byte down.
                    if ((255 & word) < 128) {
                        // The value index is the word index times eight plus the slot, e.g. i = 2
                        // and slot 5 give 21; every filled value is cast to TranslationEntry.
                        HashTableStorage properties = ((TranslationEntry) values[(i << 3) + slot]).node.config.properties;
                        Object showing = properties.get(TranslationFields.SHOWING_SUBSTITUTION);
                        // Any non-null flag qualifies here, true or false, unlike the show and
                        // hide walks.
                        if (showing != null) {
                            ResultBox resultBox = (ResultBox) properties.get(TranslationKeys.CLEAR_SUBSTITUTION);
                            if (resultBox != null) {
                                Function0 action = (Function0) resultBox.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke();
                                }
                            }
                        }
                    }
                    word >>= 8;
                }
                // Only the final word yields fewer than eight slots, so this ends the walk right
                // after it.
                if (slotCount != 8) {
                    return true;
                }
            }
            // Ends the walk when the final word was skipped by the mask test.
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    /**
     * Same walk as onClearTranslation, but only nodes whose flag equals Boolean.TRUE are visited,
     * and their show action is called with FALSE.
     */
    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        view.getClass();
        TranslationHost contentCaptureManager$ui = ((ComposeRootView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        contentCaptureManager$ui.translateStatus = TranslationMode.SHOW_ORIGINAL;
        IntObjectTable nodes = contentCaptureManager$ui.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        // each metadata word covers eight slots; a low byte below 0x80 marks a filled one
        while (true) {
            long word = metadata[i];
            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & word) < 128) {
                        HashTableStorage properties = ((TranslationEntry) values[(i << 3) + slot]).node.config.properties;
                        Object showing = properties.get(TranslationFields.SHOWING_SUBSTITUTION);
                        if (MediaDownloadUi.equalsNullSafe(showing, Boolean.TRUE)) {
                            ResultBox resultBox = (ResultBox) properties.get(TranslationKeys.SHOW_SUBSTITUTION);
                            if (resultBox != null) {
                                UnaryCallback action = (UnaryCallback) resultBox.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke(Boolean.FALSE);
                                }
                            }
                        }
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    /**
     * Mirror of onHideTranslation: it stores SHOW_TRANSLATED and calls the show action with TRUE
     * on nodes whose flag equals FALSE.
     */
    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        view.getClass();
        TranslationHost contentCaptureManager$ui = ((ComposeRootView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        contentCaptureManager$ui.translateStatus = TranslationMode.SHOW_TRANSLATED;
        IntObjectTable nodes = contentCaptureManager$ui.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        // each metadata word covers eight slots; a low byte below 0x80 marks a filled one
        while (true) {
            long word = metadata[i];
            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotCount = 8 - ((~(i - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & word) < 128) {
                        HashTableStorage properties = ((TranslationEntry) values[(i << 3) + slot]).node.config.properties;
                        Object showing = properties.get(TranslationFields.SHOWING_SUBSTITUTION);
                        if (MediaDownloadUi.equalsNullSafe(showing, Boolean.FALSE)) {
                            ResultBox resultBox = (ResultBox) properties.get(TranslationKeys.SHOW_SUBSTITUTION);
                            if (resultBox != null) {
                                UnaryCallback action = (UnaryCallback) resultBox.action;
                                if (action != null) {
                                    Boolean result = (Boolean) action.invoke(Boolean.TRUE);
                                }
                            }
                        }
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }
}
