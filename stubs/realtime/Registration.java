// Stand-in for Firebase RTDB's EventRegistration (not served).
package realtime;

public class Registration {
    public Object repo;
}
