/*
 * Submits the typed activation code, optionally replacing a given device, and maps the result onto
 * the next screen and a user message. A null result is treated as an unreachable service. The
 * other result types set screenState and messageState, except ServerResponse, which navigates or
 * closes and leaves the message unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.MarqueeHub as AppModel

suspend fun redeemCode(
    app: AppModel,
    replaceDeviceId: String?,
    codeState: MutableState<String>,
    busyState: MutableState<Boolean>,
    deviceWord: String,
    closeOnSuccess: MutableState<Boolean>,
    closer: ScreenCloser,
    messageState: MutableState<String?>,
    screenState: MutableState<Any?>,
) {
    val activation = app.activation
    val result = activation.checkActivation(codeState.value, replaceDeviceId)
    // The flag is cleared before branching, so every outcome, including null, leaves it off; if
    // checkActivation throws, it stays set.
    busyState.value = false
    val replacing = replaceDeviceId != null
    when (result) {
        null -> {
            messageState.value = "Couldn't reach Cherry TV's service. Check this " + deviceWord +
                "'s internet connection, then try again."
        }
        is ServerResponse -> {
            // Success is judged by the activation status rather than by the response; if the
            // status is not activated and closeOnSuccess is false, nothing changes.
            if (activation.status.value is ActivatedInfo) {
                screenState.value = RedeemDoneScreen(result.person)
            } else if (closeOnSuccess.value) {
                closer.close()
            }
        }
        is PersonDeviceState -> {
            screenState.value = DeviceChoiceScreen(result)
            // The recent check comes first, so a recent device shows its message even during a
            // replacement.
            messageState.value = if (result.recent) {
                "That device has been used in the last 7 days, so it cannot be replaced."
            } else if (replacing) {
                "The list changed in the meantime. Here it is as it is now."
            } else {
                null
            }
        }
        is OtherLoginState -> {
            screenState.value = RedeemConfirmScreen(result.person)
            messageState.value = null
        }
        is RateLimitedResult -> {
            screenState.value = CodeEntryScreen
            val seconds = result.retryAfterSeconds
            // Minutes round up and hours round to the nearest: 200 s gives (200+59)/60 = 4
            // minutes, 4000 s falls in the hour band, and 12000 s gives (12000+1799)/3600 = 3
            // hours.
            messageState.value = "Too many codes have been tried. Try again " + (
                if (seconds < 90L) "in a minute"
                else if (seconds < 3600L) "in " + (seconds + 59L) / 60L + " minutes"
                else if (seconds < 5400L) "in an hour"
                else "in " + (seconds + 1799L) / 3600L + " hours"
                ) + "."
        }
        is RefusedResult -> {
            screenState.value = CodeEntryScreen
            // Messages follow the declaration order of the rejection reasons
            val message = when (result.reason.ordinal) {
                0 -> "That code was not found. Check it against the message you were sent, and type it again."
                1 -> "This code has run out. Ask the person who gave you Cherry TV to renew it."
                2 -> "The person who gave you Cherry TV has switched this code off."
                3 -> "The person who gave you Cherry TV has switched this " + deviceWord +
                    " off, and a code cannot switch it back on. Ask them."
                4 -> "Cherry TV's service does not know this " + deviceWord + " yet. Wait a minute, then try again."
                5 -> "Cherry TV's service cannot take this today. Try again in a few hours."
                6 -> "Something went wrong. Try again in a moment."
                else -> throw NoWhenBranchMatchedException()
            }
            messageState.value = message
        }
    }
}
