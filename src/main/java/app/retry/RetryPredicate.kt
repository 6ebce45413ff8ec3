/*
 * Builds an ErrorInfo from the action's last failure and a resolved code.
 */
package app.retry

import app.tasks.ErrorInfo
import app.tasks.RetryableAction

suspend fun RetryableAction.shouldRetry(retryable: Boolean, fallbackCode: Int): ErrorInfo {
    val cause = lastFailure()
    var resolvedCode = fallbackCode
    if (retryable) {
        val policy = delayPolicy()
        resolvedCode = policy.await()
    }
    // A null cause yields 0 and null fields.
    return ErrorInfo(cause?.hashCode() ?: 0, resolvedCode, cause)
}
