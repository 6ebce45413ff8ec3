// Stand-in for the Firebase Realtime Database internal m_2 (not served).
package aa;

public class m_2 {
}
