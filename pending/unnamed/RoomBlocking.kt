package unnamed

import unnamed.ErrorLog as SharedLambdas
import unnamed.ComposerUpdates as Runtimes
import unnamed.CoroutineUtilsKt as Docs
import unnamed.served.ContinuationHandle as Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuationImpl
import java.util.concurrent.RejectedExecutionException

/** The database's blocking and suspending transaction runners, moved out of ComposeUtils. */
object RoomBlocking {

        @JvmStatic
        fun performBlocking(db: Database, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            // A transaction context already bound to this thread is reused; otherwise the block
            // runs with an empty context.
            val current = db.transactionContextThreadLocal.get() as CoroutineContext?
            val context = current ?: EmptyContext.INSTANCE
            return Runtimes.runBlocking(BlockingTransactionLambda(context, db, inTransaction, isReadOnly, block, null))
        }
        @JvmStatic
        fun performSuspending(
            continuation: Continuation, db: Database, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?
        ): Any? {
            val state: TransactionContinuation
            // A continuation re-entering this function carries its label with the sign bit set.
            // That bit is cleared and the same state object is reused; any other continuation gets
            // a fresh state wrapping it.
            if (continuation is TransactionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                state = continuation
            } else {
                state = TransactionContinuation(continuation)
            }
            var result = state.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            var readOnly = isReadOnly
            var inTx = inTransaction
            val savedBlock: ((Any?) -> Any?)?
            val savedDb: Database?
            when (state.label) {
                0 -> {
                    MathUtil.throwOnFailure(result)
                    // If an open transaction already exists in compatibility mode, the block runs
                    // on that connection (label 1) instead of starting a new transaction context.
                    if (db.inCompatibilityMode() && db.isOpenInternal() && db.isInTransaction()) {
                        val connectionBlock = UseConnectionLambda(inTx, readOnly, db, null, block, 1.toByte())
                        state.label = 1
                        val value = db.useConnection(readOnly, connectionBlock, state)
                        if (value === suspended) {
                            return suspended
                        }
                        return value
                    }
                    // The arguments are saved into the state before suspending in
                    // getCoroutineContext; label 2 reads them back because the locals do not
                    // survive suspension.
                    savedDb = db
                    state.database = db
                    savedBlock = block
                    state.block = block
                    state.isReadOnly = readOnly
                    state.inTransaction = inTx
                    state.label = 2
                    val context: Any? = getCoroutineContext(db, inTx, state)
                    if (context === suspended) {
                        return suspended
                    }
                    result = context
                }
                1 -> {
                    MathUtil.throwOnFailure(result)
                    return result
                }
                2 -> {
                    inTx = state.inTransaction
                    readOnly = state.isReadOnly
                    savedBlock = state.block
                    savedDb = state.database
                    MathUtil.throwOnFailure(result)
                }
                3 -> {
                    MathUtil.throwOnFailure(result)
                    return result
                }
                else -> {
                    // Any other label means the state object was resumed before its first run.
                    SharedLambdas.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val context = result as CoroutineContext
            val transactionBlock = WithContextTransactionLambda(null, savedDb, readOnly, inTx, savedBlock)
            // The database and block are cleared before the final suspension, so the state no
            // longer references them while waiting on withContext.
            state.database = null
            state.block = null
            state.label = 3
            val value = Docs.withContext(context, transactionBlock, state)
            if (value !== suspended) {
                return value
            }
            return suspended
        }
        @JvmStatic
        fun getCoroutineContext(db: Database, inTransaction: Boolean, continuation: AbstractContinuation): CoroutineContext {
            val element = continuation.context().get(TransactionElement.Key) as TransactionElement?
            val dispatcher: CoroutineContext? = element?.dispatcher
            // In compatibility mode, the dispatcher of an enclosing transaction takes priority,
            // then the database transaction context when inTransaction is set, then the plain
            // scope context.
            if (db.inCompatibilityMode()) {
                if (dispatcher != null) {
                    return db.coroutineScope.context.plus(dispatcher)
                }
                if (inTransaction) {
                    return db.transactionContext
                }
                return db.coroutineScope.context
            }
            // Outside compatibility mode, the enclosing dispatcher is added when present; an empty
            // context leaves the scope context unchanged.
            return db.coroutineScope.context.plus(dispatcher ?: EmptyContext.INSTANCE)
        }

        @JvmStatic
        fun runInTransaction(db: Database, block: (Any?) -> Any?, continuation: Continuation): Any? {
            // Inside an open transaction in compatibility mode, the block runs directly on the
            // caller's continuation.
            if (db.inCompatibilityMode() && db.isOpenInternal() && db.isInTransaction()) {
                return block(continuation)
            }
            // Without the required context element, the block also runs directly, with no
            // dispatch.
            if (continuation.context().get(ContextKeys.requiredKey) == null) {
                return block(continuation)
            }
            val transactionBlock = TransactionLambda(0.toByte(), null, block)
            val element = continuation.context().get(TransactionElement.Key) as TransactionElement?
            val dispatcher: ContinuationInterceptor? = element?.dispatcher
            // A transaction already in the context carries its dispatcher, and the block runs
            // there so it stays on the same transaction thread.
            if (dispatcher != null) {
                return Docs.withContext(dispatcher, transactionBlock, continuation)
            }
            // Otherwise the block is handed to the transaction executor. The caller suspends on a
            // cancellable continuation that the runnable resumes.
            val cancellable = CancellableContinuationImpl(1, ComposeUtils.intercepted(continuation))
            cancellable.initCancellability()
            try {
                val executor = db.transactionExecutor
                executor.execute(TransactionRunnable(cancellable, db, transactionBlock))
            } catch (e: RejectedExecutionException) {
                // A rejected executor does not throw to the caller; it resumes the continuation
                // with an IllegalStateException.
                cancellable.resumeWithException(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            return cancellable.getResult()
        }
}
