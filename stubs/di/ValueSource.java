// Stand-in for dagger/javax Provider (SDK internal used by Firebase components).
package di;

public interface ValueSource {
    Object get();
}
