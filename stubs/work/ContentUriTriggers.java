// Stand-in for WorkManager's ContentUriTriggers (not served).
package work;

public class ContentUriTriggers {
    public java.util.Set triggers = new java.util.HashSet();
}
