// Stand-in for a Firebase scheduled task (R8-renamed internal).
package scheduling;

public class ScheduledTask {
}
