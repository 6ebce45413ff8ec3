// Stand-in for the Firebase Realtime Database internal m_2 (not served).
package aa;

public class m_2 {
    public m_2(Object client, Object config, Object batch, int kind, boolean flag) {
    }
}
