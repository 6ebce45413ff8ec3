// Stand-in for an unidentified library receiver (not served).
package app.source;

public interface SourceHolder {
    void receive(app.loading.SourceItem item);
}
