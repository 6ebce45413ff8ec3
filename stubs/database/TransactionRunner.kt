// Stand-in for androidx.room's Transactor (R8-renamed; room not served).
package database

import dbtypes.TransactionMode

interface TransactionRunner {
    suspend fun <T, R> runInTransaction(mode: TransactionMode, block: suspend (T) -> R): R
}
