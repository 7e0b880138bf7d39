package unnamed

import androidx.compose.ui.text.AnnotatedString

/** The app's title as the sign-in backdrop draws it: its name (AppText.value, the app_name label) as plain annotated text. */
object Branding {
    @JvmStatic
    fun appTitle(): AnnotatedString = AnnotatedString(AppText.value)
}
