package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import kotlin.Unit

/** The screens' text boxes: SignInScreens.InputField under the name the screens call, and the served BasicTextField. */
object TextFields {
    /**
     * The screens' second name for SignInScreens.InputField, the first commit's box (same values in
     * the same order): [keyboardType] and [imeAction] are the served KeyboardType/ImeAction numbers
     * (7 = Done); [hidden] hides the text (a password); [onDone] runs on the keyboard's action;
     * [tv] makes it the D-pad box that takes typing only after OK. A null action is the box's default.
     */
    @JvmStatic
    @Composable
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String?,
        modifier: Modifier,
        keyboardType: Int = 1,
        imeAction: Int = 7,
        hidden: Boolean = false,
        onDone: (() -> Unit)?,
        leading: Any? = null,
        tv: Boolean,
        trailing: Any? = null
    ) {
        val defaults = (if (onDone == null) 128 else 0) or (if (leading == null) 256 else 0) or (if (trailing == null) 1024 else 0)
        SignInScreens.InputField(value, onValueChange, placeholder, modifier, keyboardType, imeAction, hidden, onDone,
            leading as Function0<*>?, tv, trailing as Function0<*>?, currentComposer, 0, 0, defaults)
    }

    /**
     * The served BasicTextField with the first commit's KeyboardOptions (its type and action
     * numbers as above); [decoration] is the composable drawn around the inner field. Enabled,
     * editable, default line counts and no transformation, as CategoryFilterUi's find box asks.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun basicTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, style: TextStyle,
        options: unnamed.KeyboardOptions, actions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        transformation: Any?, onLayout: Any?, cursorBrush: Brush, decoration: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            BasicTextField(
                value, { onValueChange(it) }, modifier, textStyle = style,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(options.keyboardType), imeAction = imeActionOf(options.imeAction)),
                keyboardActions = actions, singleLine = singleLine, cursorBrush = cursorBrush,
                decorationBox = Value3.composableOf<@Composable (@Composable () -> Unit) -> Unit>(decoration),
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    internal fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }

    internal fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }
}
