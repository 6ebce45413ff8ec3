// Stand-in for the Google datatransport internal MultiReceiverHolder (not served).
package receivers;

public class MultiReceiverHolder {
    public Object arg1;
}
