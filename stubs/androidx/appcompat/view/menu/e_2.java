// Stand-in for an appcompat internal (AutoNightModeManager) that R8 merged under this name (not served).
package androidx.appcompat.view.menu;

public class e_2 {
    public void i() {
    }
}
