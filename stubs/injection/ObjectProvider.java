// Stand-in for javax.inject Provider (not served).
package injection;

public interface ObjectProvider {
    Object get();
}
