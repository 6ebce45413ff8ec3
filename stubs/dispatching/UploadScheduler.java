// Stand-in for a Firebase datatransport internal (Scheduler) (not served).
package dispatching;

public class UploadScheduler {
}
