package unnamed

import kotlin.Unit

/**
 * Asks for a PIN with a message and hands the entered PIN to onPin (SuspendingLoop: turn the lock
 * on, or save a new PIN). The settings screens pass one to their parental rows (SwitchTask case 17).
 */
fun interface PinPrompter {
    fun prompt(message: String, onPin: suspend (String) -> Unit)
}

/** The same prompter under the name the settings rows give it (SettingsSections, PinDialogAction). */
fun interface PinNavigator : PinPrompter {
    fun showPrompt(message: String, onPin: suspend (String) -> Unit) = prompt(message, onPin)
}
