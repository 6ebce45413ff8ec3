// Stand-in for Play services measurement's upload controller (not served).
package app.events;

public class Uploader extends ComponentBase {
    public final Sender sender = new Sender();

    public Uploader(AppMeasurementHost host) {
        super(host);
    }

    public void prepareUpload() {
    }

    public static final class Sender {
        public void upload() {
        }
    }
}
