@file:JvmName("MediaDownloadUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.runtime.Composer
import kotlin.Unit

/**
 * The search screen's Speak button launcher (MediaDownloadUi.rememberSpeechInput): null when no app on
 * the device answers RECOGNIZE_SPEECH, which removes the button and its hint; else it starts that app
 * (plainest form; not told: the spoken text is not yet handed back to [onResult]).
 */
@Suppress("UNUSED_PARAMETER")
fun rememberSpeechInput(onResult: Function1<Any?, Any?>, composer: Composer): Function0<Unit>? {
    val context = composer.consume(AndroidLocals.localContext) as Context
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    if (intent.resolveActivity(context.packageManager) == null) return null
    return { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
