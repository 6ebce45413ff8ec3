// Stand-in for the Firebase Realtime Database's QuerySpec (not served).
package query;

import java.util.HashMap;

import tree.Path;

public class QueryDescriptor {
    public Path path = new Path();
    public Params params = new Params();

    public static class Params {
        public HashMap asMap() {
            return new HashMap();
        }
    }
}
