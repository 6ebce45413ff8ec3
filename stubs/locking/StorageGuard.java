// Stand-in for a Firebase datatransport internal (SynchronizationGuard) (not served).
package locking;

public class StorageGuard {
}
