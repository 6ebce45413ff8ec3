// Stand-in for the Firebase Realtime Database internal Preconditions (not served).
package santa.maps.stub;

public class Preconditions {
}
