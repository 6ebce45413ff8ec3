// Stand-in for media3's Player interface, R8-renamed (not served).
package a4;

public interface e_2 {
    boolean v(int command);
}
