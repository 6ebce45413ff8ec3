// Stand-in for Firebase components' Deferred.DeferredHandler (R8-renamed internal).
package scheduling;

public interface ScheduleListener {
    void onAvailable(holders.PairedRef holder);
}
