// Stand-in for the TapTap SDK's request retry (not served): called members only.
package com.taptap.sdk.common.network.retry

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

sealed class RetryStrategy(val attempts: Int, val intervalMillis: Long) {
    /** The same pause before each new attempt. */
    class Fixed(attempts: Int = 3, intervalMillis: Long = 500L) : RetryStrategy(attempts, intervalMillis)
}

object RetryUtils {

    /** Runs [block] until it returns, at most the strategy's attempts; the last failure is thrown. */
    suspend fun <T> retry(strategy: RetryStrategy, block: suspend () -> T): T {
        repeat(strategy.attempts - 1) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(strategy.intervalMillis)
            }
        }
        return block()
    }
}
