// Stand-in for the Callable of gms Tasks.call (not served).
package app.intents;

public interface ResultSupplier {
    Object compute() throws Exception;
}
