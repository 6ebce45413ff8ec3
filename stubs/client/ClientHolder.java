// Stand-in for the Google datatransport internal ClientHolder (not served).
package client;

public class ClientHolder {
    public receivers.MultiReceiverHolder holder;
}
