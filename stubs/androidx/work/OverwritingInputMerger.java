// Stand-in for WorkManager's OverwritingInputMerger (not served).
package androidx.work;

public class OverwritingInputMerger {
}
