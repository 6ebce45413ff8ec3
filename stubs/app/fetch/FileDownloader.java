// Stand-in for Fetch2's FileDownloader (not served).
package app.fetch;

public class FileDownloader {
    public Object delegate;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void run() {
    }
}
