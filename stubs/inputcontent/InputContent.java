// Stand-in for the androidx/appcompat internal InputContent (not served).
package inputcontent;

public class InputContent {
    public static void requestPermission() {
    }
    public static Object unwrap() {
        return null;
    }
    public Object getContentUri() {
        return null;
    }
    public Object getDescription() {
        return null;
    }
    public Object getLinkUri() {
        return null;
    }
}
