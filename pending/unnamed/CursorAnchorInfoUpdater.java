/*
 * Builds a CursorAnchorInfo for the input method from the latest text field value, offset mapping,
 * text layout and two rectangles, then sends it through the InputMethodManager. Callers fill in
 * the public fields. sendCursorAnchorInfo does nothing unless the view is active for input and all
 * five of those values are non-null. Four boolean flags choose what is reported: the insertion
 * marker, composing character bounds, the editor rect on API 33 and later, and visible line bounds
 * on API 34 and later. The builder, Matrix and float array are reused on every call.
 */
package unnamed;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.text.TextRange;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public boolean hasComposition;
    public boolean hasInsertionMarker;
    public boolean includeBounds;
    public boolean includeCharacterBounds;
    public boolean isAttached;
    public boolean isUpdatePending;
    public TextFieldValue textFieldValue;
    public TextLayoutResult textLayoutResult;
    public final Object lock;
    /**
     * Maps offsets in textFieldValue to offsets in the laid-out text through mapOut. It is applied
     * before every layout query.
     */
    public IntTransform offsetMapping;
    public final ViewHolder inputConnection;
    public FocusBounds visibleBounds;
    /**
     * Its top-left corner becomes the origin of the matrix sent to the input method, and on API 33
     * and later the rect itself is reported.
     */
    public FocusBounds cursorRect;
    public final Owner owner;
    public final CursorAnchorInfo.Builder builder;
    public final Matrix matrix;
    /**
     * Scratch values rebuilt on each send: reset to identity, transformed to screen, then
     * translated.
     */
    public final float[] matrixValues;

    public CursorAnchorInfoUpdater(Owner owner, ViewHolder viewHolder) {
        this.owner = owner;
        this.inputConnection = viewHolder;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.newMatrixValues();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        ViewHolder viewHolder = this.inputConnection;
        InputMethodManager inputMethodManager = viewHolder.getInputMethodManager();
        View view = (View) viewHolder.view;
        // An inactive view or any missing input ends the call quietly, and isUpdatePending keeps
        // its value.
        if (!inputMethodManager.isActive(view) || this.textFieldValue == null || this.offsetMapping == null || this.textLayoutResult == null || this.visibleBounds == null || this.cursorRect == null) {
            return;
        }
        float[] fArr2 = this.matrixValues;
        MatrixUtils.setIdentity(fArr2);
        // The root transform is applied only when the root coordinates exist and are attached.
        // Otherwise the values stay at identity before the translation.
        NodeCoordinates nodeCoordinatesTransformToScreen = (NodeCoordinates) this.owner.root.coordinates.getValue();
        if (nodeCoordinatesTransformToScreen != null) {
            if (!nodeCoordinatesTransformToScreen.isAttached()) {
                nodeCoordinatesTransformToScreen = null;
            }
            if (nodeCoordinatesTransformToScreen != null) {
                nodeCoordinatesTransformToScreen.transformToScreen(fArr2);
            }
        }
        FocusBounds focusBounds = this.cursorRect;
        focusBounds.getClass();
        // Translating by the negated corner of cursorRect makes reported coordinates relative to
        // it. For example, a rect at (40, 100) gives a shift of (-40, -100).
        float f = -focusBounds.left;
        FocusBounds focusBounds2 = this.cursorRect;
        focusBounds2.getClass();
        float f2 = -focusBounds2.top;
        MatrixUtils.translate(fArr2, f, f2);
        Matrix matrix = this.matrix;
        ComposeUtils.transposeMatrix(matrix, fArr2);
        TextFieldValue textFieldValue2 = this.textFieldValue;
        textFieldValue2.getClass();
        long j = textFieldValue2.selection;
        IntTransform intTransform = this.offsetMapping;
        intTransform.getClass();
        TextLayoutResult textLayoutResult = this.textLayoutResult;
        textLayoutResult.getClass();
        TextLayoutInfo textLayoutInfo3 = textLayoutResult.layoutInfo;
        FocusBounds focusBounds3 = this.visibleBounds;
        focusBounds3.getClass();
        float bottom = focusBounds3.bottom;
        float top = focusBounds3.top;
        FocusBounds focusBounds4 = this.cursorRect;
        focusBounds4.getClass();
        boolean z6 = this.hasInsertionMarker;
        boolean z7 = this.hasComposition;
        boolean z8 = this.includeBounds;
        boolean z9 = this.includeCharacterBounds;
        CursorAnchorInfo.Builder builder2 = this.builder;
        // The shared builder still holds the previous call's data until it is reset.
        builder2.reset();
        builder2.setMatrix(matrix);
        TextRange composition = textFieldValue2.composition;
        int iStart = TextRange.start(j);
        int iEnd = TextRange.end(j);
        builder2.setSelectionRange(iStart, iEnd);
        ResolvedTextDirection resolvedTextDirection2 = ResolvedTextDirection.Rtl;
        // The marker follows the selection start, mapped to a layout offset. Its x is clamped to
        // [0, width], where width is the high 32 bits of size. For example, x = -3 becomes 0.
        if (z6 && iStart >= 0) {
            int iMapOut = intTransform.mapOut(iStart);
            FocusBounds boundingBox = textLayoutResult.getBoundingBox(iMapOut);
            float fCoerceIn = SearchHelpers.coerceInFloat(boundingBox.left, 0.0f, (int) (textLayoutResult.size >> 32));
            boolean zContains3 = LayoutUtils.contains(focusBounds3, fCoerceIn, boundingBox.top);
            boolean zContains = LayoutUtils.contains(focusBounds3, fCoerceIn, boundingBox.bottom);
            boolean isRtl = textLayoutResult.getBidiRunDirection(iMapOut) == resolvedTextDirection2;
            // 1: partly visible, 2: partly hidden, 4: right-to-left
            int flags = zContains3 || zContains ? 1 : 0;
            if (!zContains3 || !zContains) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            // boundingBox.bottom is passed both as the baseline and as the bottom.
            builder2.setInsertionMarkerLocation(fCoerceIn, boundingBox.top, boundingBox.bottom, boundingBox.bottom, flags);
        }
        if (z7) {
            int iStart2 = composition != null ? TextRange.start(composition.packedValue) : -1;
            int iEnd2 = composition != null ? TextRange.end(composition.packedValue) : -1;
            // Only a non-empty composition is reported. A null composition yields -1 and fails
            // this test.
            if (iStart2 >= 0 && iStart2 < iEnd2) {
                builder2.setComposingText(iStart2, textFieldValue2.content.text.subSequence(iStart2, iEnd2));
                int iMapOut2 = intTransform.mapOut(iStart2);
                int iMapOut3 = intTransform.mapOut(iEnd2);
                // The array holds four floats (left, top, right, bottom) per laid-out character.
                // For example, a mapped range 5..8 needs 12 floats, and mapped offset 6 reads from
                // index (6 - 5) * 4 = 4.
                float[] fArr3 = new float[(iMapOut3 - iMapOut2) * 4];
                textLayoutInfo3.fillBoundingBoxes(FocusSearch.packRange(iMapOut2, iMapOut3), fArr3);
                while (iStart2 < iEnd2) {
                    int iMapOut4 = intTransform.mapOut(iStart2);
                    int i4 = (iMapOut4 - iMapOut2) * 4;
                    float f3 = fArr3[i4];
                    float f4 = fArr3[i4 + 1];
                    float f5 = fArr3[i4 + 2];
                    float f6 = fArr3[i4 + 3];
                    // Bit 1 is set when the box overlaps visibleBounds on both axes. The &
                    // operator combines the four 0/1 tests without short-circuiting. Bit 2 is
                    // added below when either corner lies outside.
                    int flags2 = (focusBounds3.left < f5 ? 1 : 0) & (f3 < focusBounds3.right ? 1 : 0) & (top < f6 ? 1 : 0) & (f4 < bottom ? 1 : 0);
                    if (!LayoutUtils.contains(focusBounds3, f3, f4) || !LayoutUtils.contains(focusBounds3, f5, f6)) {
                        flags2 |= 2;
                    }
                    if (textLayoutResult.getBidiRunDirection(iMapOut4) == resolvedTextDirection2) {
                        flags2 |= 4;
                    }
                    builder2.addCharacterBounds(iStart2, f3, f4, f5, f6, flags2);
                    iStart2++;
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && z8) {
            CursorAnchorInfoApi.setCursorRect(builder2, focusBounds4);
        }
        if (sdkInt >= 34 && z9 && !focusBounds3.isEmpty()) {
            // lineCount - 1 is floored at 0, so an empty layout still gives the valid range [0, 0]
            // for the clamps below.
            int i5 = textLayoutInfo3.lineCount - 1;
            if (i5 < 0) {
                i5 = 0;
            }
            // The lines at the top and bottom edges of visibleBounds, clamped to existing lines,
            // bound the loop. Every line between them is added, both ends included.
            int iCoerceInInt = SearchHelpers.coerceInInt(textLayoutInfo3.getLineForVertical(top), 0, i5);
            int iCoerceInInt2 = SearchHelpers.coerceInInt(textLayoutInfo3.getLineForVertical(bottom), 0, i5);
            if (iCoerceInInt <= iCoerceInInt2) {
                while (true) {
                    CharacterBoundsApi.addVisibleLine(builder2, textLayoutResult.getLineLeft(iCoerceInInt), textLayoutInfo3.getLineTop(iCoerceInInt), textLayoutResult.getLineRight(iCoerceInInt), textLayoutInfo3.getLineBottom(iCoerceInInt));
                    if (iCoerceInInt == iCoerceInInt2) {
                        break;
                    }
                    iCoerceInInt++;
                }
            }
        }
        CursorAnchorInfo cursorAnchorInfoBuild = builder2.build();
        viewHolder.getInputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfoBuild);
        // The flag is cleared only after updateCursorAnchorInfo has been called.
        this.isUpdatePending = false;
    }
}
