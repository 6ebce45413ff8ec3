// Stand-in for a play-services holder (R8-renamed SDK internal).
package x6;

public class c_2 {
    public Object Y;
}
