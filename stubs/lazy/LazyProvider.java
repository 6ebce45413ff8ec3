// Stand-in for a Firebase components internal (Lazy provider) (not served).
package lazy;

public class LazyProvider {
}
