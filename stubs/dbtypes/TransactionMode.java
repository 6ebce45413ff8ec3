// Stand-in for androidx.room's SQLiteTransactionType (R8-renamed; room not served).
package dbtypes;

public enum TransactionMode {
    DEFERRED, IMMEDIATE, EXCLUSIVE
}
