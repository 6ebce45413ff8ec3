/*
 * Runs an action's fetch and returns its result, or the caught failure wrapped with a delay-policy
 * code, paired with a retry flag; also starts immediate transactions.
 */
package app.retry

import app.tasks.RetryFailure
import app.tasks.RetryOutcome
import app.tasks.RetryableAction
import database.TransactionRunner
import dbtypes.TransactionMode

/**
 * Always fetches with true and reports true; any Throwable gets the awaited policy value as its
 * hint.
 */
suspend fun RetryableAction.runWithRetry(): Pair<RetryOutcome, Boolean> {
    try {
        return Pair(fetch(true), true)
    } catch (failure: Throwable) {
        val policy = delayPolicy()
        val retryHint = policy.await()
        return Pair(RetryFailure(retryHint, failure), true)
    }
}

// Like runWithRetry, but only asks the delay policy when retrying is allowed.
suspend fun RetryableAction.runOnce(retryable: Boolean, fallbackCode: Int): Pair<RetryOutcome, Boolean> {
    try {
        return Pair(fetch(retryable), retryable)
    } catch (failure: Throwable) {
        // When not retryable the policy is skipped, so runOnce(false, 7) failing yields
        // RetryFailure(7, failure).
        var resolvedCode = fallbackCode
        if (retryable) {
            val policy = delayPolicy()
            resolvedCode = policy.await()
        }
        return Pair(RetryFailure(resolvedCode, failure), retryable)
    }
}

/**
 * Block is noinline because it is passed on as a value.
 */
suspend inline fun <T, R> TransactionRunner.dispatchImmediate(noinline block: suspend (T) -> R): R {
    return runInTransaction(TransactionMode.IMMEDIATE, block)
}
