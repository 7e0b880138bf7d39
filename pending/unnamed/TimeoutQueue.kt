package unnamed

import java.util.concurrent.TimeUnit

/** The watchdog queue of pending timeouts (schedule and await), moved out of ComposeUtils. */
object TimeoutQueue {

        /**
         * Starts the watchdog thread only on first use; after that `Timeout.head` is non-null, so
         * later calls only enqueue. The thread is a daemon so it never keeps the process alive on
         * its own.
         */
        @JvmStatic
        fun scheduleTimeout(timeout: Timeout) {
            if (Timeout.head == null) {
                Timeout.head = Timeout()
                val watchdog: Thread = TimeoutWatchdog("Okio Watchdog")
                watchdog.isDaemon = true
                watchdog.start()
            }

            val preciseNano = System.nanoTime()
            val waitTime = timeout.timeoutNanos
            val hasDeadline = timeout.hasDeadline

            // The absolute deadline is the earlier of the two limits. For example, with now =
            // 1000, timeoutNanos = 500 and a deadline at 1300, the result is min(500, 300) + 1000
            // = 1300. With only one limit set, that limit alone is used.
            if (waitTime != 0L && hasDeadline) {
                timeout.timeoutAt = Math.min(waitTime, timeout.deadlineNanoTime() - preciseNano) + preciseNano
            } else if (waitTime != 0L) {
                timeout.timeoutAt = preciseNano + waitTime
            } else if (hasDeadline) {
                timeout.timeoutAt = timeout.deadlineNanoTime()
            } else {
                // A timeout with neither a duration nor a deadline must not be scheduled; there is
                // no moment at which it could fire.
                throw AssertionError()
            }

            // The queue is a binary heap stored from index 1; grow the backing array when it is full.
            val head = Timeout.queue
            head.size++
            val headT = head.array as Array<Timeout?>
            val headIndex = head.size
            // `size` was bumped first, so `headIndex` is the new slot. With an array of length 8
            // holding 7 entries, the new entry goes to slot 8, which is out of bounds, so the
            // array doubles to 16.
            if (headIndex == headT.size) {
                val grown = arrayOfNulls<Timeout>(headIndex * 2)
                headT.copyInto(grown)
                head.array = grown
            }
            head.insertAt(headIndex, timeout)
            // Index 1 is the heap root. A new root is now the earliest deadline, so the watchdog,
            // which may be waiting on the old root's longer delay, is woken to recompute its wait.
            if (timeout.index == 1) {
                Timeout.condition.signal()
            }
        }
        /**
         * Watchdog step. It returns the due node, or null when it only waited and the caller
         * should call again. It returns `Timeout.head` when the queue stayed empty for a full idle
         * period.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Timeout? {
            val queue = Timeout.queue
            val node = (queue.array as Array<Timeout?>)[1]
            if (node == null) {
                val startNanos = System.nanoTime()
                Timeout.condition.await(Timeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // The queue must still be empty and the whole idle period must have passed; an
                // early wake-up or a newly queued node gives null instead of the idle signal.
                if ((queue.array as Array<Timeout?>)[1] == null && System.nanoTime() - startNanos >= Timeout.idleTimeoutNanos) {
                    return Timeout.head
                }
                return null
            }
            val nanoTime = System.nanoTime()
            val waitNanos = node.timeoutAt - nanoTime
            // If the root is not due yet, it waits for the remaining time and returns null instead
            // of the node. A sooner timeout may have been inserted during the wait, so the root is
            // read again on the next call.
            if (waitNanos > 0L) {
                Timeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The node leaves the heap before it is returned, so it can fire at most once per
            // scheduling.
            queue.remove(node)
            node.state = 2
            return node
        }
}
