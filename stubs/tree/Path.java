// Stand-in for the Firebase Realtime Database's Path (not served).
package tree;

import java.util.ArrayList;

public class Path {
    public static final Path RESERVED_KEY = new Path();

    public ArrayList asList() {
        return new ArrayList();
    }
}
