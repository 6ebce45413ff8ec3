// Stand-in for a Firebase Realtime Database internal (Node value of a write) (not served).
package database;

public class NodeList {
}
