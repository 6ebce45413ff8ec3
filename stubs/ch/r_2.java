// Stand-in for a kotlin lambda of Firebase Sessions (R8-renamed SDK internal).
package ch;

public class r_2 {
    public r_2(int kind) {
    }
}
