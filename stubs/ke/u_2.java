// Stand-in for the Google Play services base/tasks internal u_2 (not served).
package ke;

public class u_2 extends android.content.BroadcastReceiver {
    public u_2(Object a0) {
    }

    public android.content.Context b;

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
