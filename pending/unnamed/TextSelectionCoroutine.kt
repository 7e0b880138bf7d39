/*
 * Asks a platform TextClassifier for a suggested selection around a packed range and returns the
 * suggestion as a TextSpan. The label field drives three states: 0 builds and sends the request, 1
 * resumes after the session lock is acquired, and 2 resumes after session.classifyRange. When the
 * suggestion carries its own classification on API 31 or later, that result is written to the
 * session's resultState while holding the session lock. Otherwise the session classifies the range
 * itself. create copies range, session and text, and stores the classifier passed to invoke in
 * pending.
 */
package unnamed
import unnamed.ResultChecksKt as ResultChecks
import unnamed.Unit as UnitValue
import unnamed.served.ContinuationHandle as CoroutineContinuation

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionCoroutine(
    @JvmField val range: Long,
    completion: CoroutineContinuation?,
    @JvmField val session: TextClassifierSession,
    @JvmField val text: CharSequence,
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * Saved with lockedSession so state 1 can release the same lock after resuming.
     */
    @JvmField var lock: SuspendLock? = null
    @JvmField var lockedSession: TextClassifierSession? = null
    /**
     * The packed suggested range, kept across suspension and returned in every successful state.
     */
    @JvmField var selection: Long = 0L
    /**
     * 0 is the first entry, 1 follows lock acquisition, 2 follows classifyRange, and any other
     * value is an error.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds the classifier on first entry, then the ClassificationResult while waiting for the
     * lock.
     */
    @JvmField var pending: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classifier = p1 as TextClassifier?
        return (create(p2 as CoroutineContinuation?, classifier) as TextSelectionCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val coroutine = TextSelectionCoroutine(range, completion, session, text)
        coroutine.pending = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val span: Long
        val owner: TextClassifierSession
        val lock: SuspendLock
        val classification: ClassificationResult?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val classifier = this.pending as TextClassifier
                val range = this.range
                val start = TextSpan.start(range)
                val end = TextSpan.end(range)
                val text = this.text
                val builder = TextSelection.Request.Builder(text, start, end)
                owner = this.session
                // The request uses the session's locales.
                val localizedBuilder = builder.setDefaultLocales(owner.locales())
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) {
                    Api31Selection.configure(localizedBuilder)
                }
                val suggestion = classifier.suggestSelection(localizedBuilder.build())
                // The platform's suggested start and end are packed into one Long.
                span = RangeUtil.pack(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Without a classification attached to the suggestion the session classifies the range itself.
                if (sdk < 31 || suggestion.textClassification == null) {
                    this.selection = span
                    // Label 2 is set before the call, so a resume skips straight to returning the
                    // span.
                    this.label = 2
                    // When classifyRange completes without suspending, its return value is ignored
                    // and the span is returned.
                    if (this.session.classifyRange(this.text, span, classifier, this) !== suspended) {
                        return TextSpan(span)
                    }
                    return suspended
                }
                val textClassification = suggestion.textClassification
                classification = owner.resultFor(text, span, textClassification)
                lock = owner.lock
                // State is saved before acquire so that label 1 can restore it after the lock is
                // granted.
                this.pending = classification
                this.lock = lock
                this.lockedSession = owner
                this.selection = span
                this.label = 1
                if (lock.acquire(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                span = this.selection
                owner = this.lockedSession as TextClassifierSession
                lock = this.lock as SuspendLock
                classification = this.pending as ClassificationResult?
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                span = this.selection
                ResultChecks.throwOnFailure(result)
                return TextSpan(span)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is released in finally, so it is freed even if setValue throws.
        try {
            owner.resultState.setValue(classification)
        } finally {
            lock.release(null)
        }
        return TextSpan(span)
    }
}
