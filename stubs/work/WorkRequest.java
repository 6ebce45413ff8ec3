// Stand-in for WorkManager's WorkRequest (not served).
package work;

public class WorkRequest {
    public java.util.UUID id;
    public workspec.WorkSpec workSpec;
    public java.util.Set tags;
}
