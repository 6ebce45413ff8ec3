// Stand-in for a library event consumer (not served).
package app.common;

public interface EventConsumer {
    void accept(Object event);
}
