/*
 * Renders an editable text field driven by a plain String value. It keeps an EditorValue in
 * remembered state so that selection and composition survive recomposition, builds ImeOptions from
 * the KeyboardOptions, and hands everything to DatabaseUtil.renderField. The changed, changed1 and
 * defaults ints are bit masks; the method combines them into further flag words that choose
 * between composing and skipping, and it forwards those words to renderField. When a Disposable is
 * returned at the end, it receives a FieldRecomposer that holds every argument so the call can be
 * repeated.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
public abstract class RenderPlayerScreen {
    static {
        SizeUtil.of(40.0f, 40.0f);
    }

    public static final void renderPlayerScreen(String value, Function1 onValueChange, Color3 modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, ImeActions imeActions, boolean singleLine, int maxLines, int minLines, TextTransformation controls, Function1 onLayout, SolidColorPainter painter, ComposableLambda3 decoration, Composer composer, int changed, int changed1, int defaults) {
        composer.c0(2026950908);
        int flags;
        // Each argument owns a bit group in changed. When that group is zero, the flags word
        // receives one of two values chosen by a check on the argument; when it is non-zero, the
        // caller's bits are kept. For value, the group is 6 and the bits set are 4 or 2.
        if ((changed & 6) == 0) {
            flags = (composer.f(value) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(onValueChange) ? 32 : 16;
        }
        int flags2 = ((changed & 384) == 0 ? flags | (composer.f(modifier) ? 256 : 128) : flags) | 27648;
        if ((changed & 196608) == 0) {
            flags2 |= composer.f(textStyle) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags2 |= composer.f(keyboardOptions) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags2 |= composer.f(imeActions) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags2 |= composer.g(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            flags2 |= 268435456;
        }
        int flags3 = changed1 | 6;
        // Bit 2048 of defaults marks controls as defaulted, and in that case the default-applying
        // branch replaces it with WindowBounds.DEFAULT_TRANSFORMATION.
        int transformationDefault = defaults & 2048;
        int flags4;
        TextTransformation transformation;
        if (transformationDefault != 0) {
            flags4 = changed1 | 54;
            transformation = controls;
        } else {
            transformation = controls;
            flags4 = flags3 | (composer.f(controls) ? 32 : 16);
        }
        int flags5 = flags4 | 3456;
        int flags6 = (changed1 & 24576) == 0 ? flags5 | (composer.f(painter) ? 16384 : 8192) : flags5;
        Function1 layoutCallback;
        // The flag words are compared with fixed patterns, and that result together with bit 1 of
        // flags2 decides between composing the field and taking the skip branch below.
        if (composer.S(flags2 & 1, (306783379 & flags2) != 306783378 || (flags6 & 74899) != 74898)) {
            composer.X();
            Object empty = ScreenDefaults.Default;
            int flags7;
            // When bit 1 of changed is set and the composer check fails, the passed values are
            // kept. Otherwise defaults are applied: maxLines becomes 1 for a single-line field or
            // Integer.MAX_VALUE otherwise, minLines becomes 1 and enabled becomes true, overriding
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                layoutCallback = onLayout;
                flags7 = flags2 & -1879048193;
            } else {
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                flags7 = flags2 & -1879048193;
                if (transformationDefault != 0) {
                    transformation = WindowBounds.DEFAULT_TRANSFORMATION;
                }
                Object callback = composer.P();
                if (callback == empty) {
                    callback = new LayoutCallback((byte) 9);
                    composer.k0(callback);
                }
                layoutCallback = (Function1) callback;
                minLines = 1;
                enabled = true;
            }
            composer.q();
            Object stateObj = composer.P();
            // The editor state is built once from value using EditorValue(6, 0L, value) and then
            // kept across recompositions.
            if (stateObj == empty) {
                stateObj = StateFactory.create(new EditorValue(6, 0L, value));
                composer.k0(stateObj);
            }
            MutableState editorState = (MutableState) stateObj;
            // Each pass builds a fresh EditorValue from the current string but keeps the
            // remembered selection and composition, so a new value does not replace them.
            EditorValue current = (EditorValue) editorState.getValue();
            long selection = current.selection;
            TextSpanRange composition = current.composition;
            TextValue text = new TextValue(value);
            EditorValue editorValue = new EditorValue(text, selection, composition);
            boolean valueChanged = composer.f(editorValue);
            Object syncObj = composer.P();
            // The SwitchTask that links the new EditorValue to the remembered state is rebuilt on
            // first composition or when the check on editorValue reports a change, and then runs
            // through Assertions.runEffect.
            if (valueChanged || syncObj == empty) {
                syncObj = new SwitchTask(editorValue, editorState, (byte) 4);
                composer.k0(syncObj);
            }
            Assertions.runEffect((Function0) syncObj, composer);
            // textChanged tests the value's bit group of flags7; when the group equals 4, the
            // remembered text state is recreated from value.
            int textChanged = (flags7 & 14) == 4 ? 1 : 0;
            Object textObj = composer.P();
            if (textChanged != 0 || textObj == empty) {
                textObj = StateFactory.create(value);
                composer.k0(textObj);
            }
            MutableState textState = (MutableState) textObj;
            Object defaultOptions = ImeOptions.DEFAULT;
            int capitalization = keyboardOptions.capitalization;
            CapsMode capsMode = new CapsMode(capitalization);
            // A capitalization of -1, a keyboard type of 0 and an IME action of -1 count as unset
            // and map to 0, 1 and 1 respectively. A null autoCorrect becomes true.
            if (capitalization == -1) {
                capsMode = null;
            }
            int capsValue = capsMode != null ? capsMode.value : 0;
            Boolean autoCorrect = keyboardOptions.autoCorrectEnabled;
            boolean autoCorrectValue = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = keyboardOptions.keyboardType;
            KeyboardKind keyboardKind = new KeyboardKind(keyboardType);
            if (keyboardType == 0) {
                keyboardKind = null;
            }
            int keyboardValue = keyboardKind != null ? keyboardKind.value : 1;
            int imeAction = keyboardOptions.imeAction;
            ImeActionKind imeActionKind = new ImeActionKind(imeAction);
            if (imeAction == -1) {
                imeActionKind = null;
            }
            int imeValue = imeActionKind != null ? imeActionKind.value : 1;
            InputHints hints = InputHints.DEFAULT;
            ImeOptions imeOptions = new ImeOptions(singleLine, capsValue, autoCorrectValue, keyboardValue, imeValue, hints);
            // A single-line field forces both line limits to 1, whatever minLines and maxLines
            // hold.
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            boolean callbackChanged = composer.f(textState) | ((flags7 & 112) == 32);
            Object changeObj = composer.P();
            if (callbackChanged || changeObj == empty) {
                // The handler captures onValueChange and both states. It is rebuilt when the text
                // state object changes or the onValueChange bit group equals 32.
                changeObj = new ValueChangeHandler(onValueChange, editorState, textState, (byte) 0);
                composer.k0(changeObj);
            }
            Function1 changeHandler = (Function1) changeObj;
            int shifted = flags6 << 9;
            DatabaseUtil.renderField(editorValue, changeHandler, modifier, textStyle, transformation, layoutCallback, painter, multiLine, effectiveMaxLines, effectiveMinLines, imeOptions, imeActions, enabled, decoration, composer,
                    flags7 & 896 | flags7 >> 6 & 7168 | shifted & 57344 | 1769472 | shifted & 29360128,
                    flags7 & 57344 | (flags7 >> 15 & 896 | flags7 & 7168) | 196608);
        } else {
            // In the skip branch the incoming arguments stay as passed, so the FieldRecomposer
            // below captures them unchanged.
            composer.V();
            layoutCallback = onLayout;
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.recompose = new FieldRecomposer(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, imeActions, singleLine, maxLines, minLines, transformation, layoutCallback, painter, decoration, changed, changed1, defaults);
        }
    }
}
