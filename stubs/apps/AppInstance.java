// Stand-in for Firebase FirebaseApp (Sessions view) (not served).
package apps;

public class AppInstance {
}
