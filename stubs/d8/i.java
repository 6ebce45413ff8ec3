// Stand-in for an R8-renamed callback delegate with onStart() (not served).
package d8;

public class i {
    public void onStart() {
    }
}
