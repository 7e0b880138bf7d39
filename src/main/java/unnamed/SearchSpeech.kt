@file:JvmName("MediaDownloadUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.runtime.Composer
import kotlin.Unit

private const val SPEECH_REQUEST = 7

/**
 * The search screen's Speak button launcher (MediaDownloadUi.rememberSpeechInput): null when no app on
 * the device answers RECOGNIZE_SPEECH, which removes the button and its hint; else it starts that app
 * for a result, whose first recognised text goes to [onResult] (plainest form; not told).
 */
fun rememberSpeechInput(onResult: Function1<Any?, Any?>, composer: Composer): Function0<Unit>? {
    val context = composer.consume(AndroidLocals.localContext) as Context
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    if (intent.resolveActivity(context.packageManager) == null) return null
    val activity = context as ComposeActivity
    return {
        // the first text heard becomes the query (Tracker 22 takes null as nothing heard)
        activity.resultHandlers[SPEECH_REQUEST] = { onResult(it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()) }
        activity.startActivityForResult(intent, SPEECH_REQUEST)
    }
}
