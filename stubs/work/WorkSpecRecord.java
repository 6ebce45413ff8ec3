// Stand-in for WorkManager's WorkTag/Preference entity (not served).
package work;

public class WorkSpecRecord {
}
