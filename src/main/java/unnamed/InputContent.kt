package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The field of SignInScreens.InputField, drawn with the modifier the box hands it: a material3
 * outlined field with the placeholder, [keyboardType] and [imeAction] (TextFields' numbers: 7 =
 * Done; [onAction] runs on the keyboard's action), hidden text for a password, one line unless
 * in touch mode, [shape]; [focused] follows the field's focus, [requester] reaches it. The typed
 * text and the placeholder take the app's text colours, as the screens' texts around it do (the
 * served field's own are for a light theme: dark on the app's dark screens) (plainest form; not told).
 */
class InputContent(
    private val touchMode: Boolean,
    private val keyboardType: Int,
    private val imeAction: Int,
    private val onAction: Function0<*>?,
    private val hidden: Boolean,
    private val requester: androidx.compose.ui.focus.FocusRequester,
    private val value: String,
    private val onValueChange: Function1<Any?, *>,
    private val shape: Shape,
    private val focused: MutableState<Boolean>,
    private val placeholder: String?,
) : Function3<Modifier, Composer, Int, kotlin.Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val block: @Composable () -> kotlin.Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier.focusRequester(requester).onFocusChanged { focused.value = it.isFocused },
                placeholder = placeholder?.let { text -> { Text(text) } },
                singleLine = !touchMode,
                visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = TextFields.keyboardTypeOf(keyboardType),
                    imeAction = TextFields.imeActionOf(imeAction)),
                keyboardActions = KeyboardActions(onAny = { onAction?.invoke() }),
                shape = shape,
                colors = AppColors.current().let { app ->
                    val text = Color(app.textPrimary.toULong())
                    val hint = Color(app.textMuted.toULong())
                    OutlinedTextFieldDefaults.colors(focusedTextColor = text, unfocusedTextColor = text,
                        focusedPlaceholderColor = hint, unfocusedPlaceholderColor = hint)
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
