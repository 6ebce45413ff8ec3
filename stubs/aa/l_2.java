// Stand-in for the Firebase Realtime Database internal l_2 (not served).
package aa;

public class l_2 {
}
