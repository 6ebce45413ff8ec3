// Stand-in for appcompat's package-private CascadingMenuPopup.CascadingMenuInfo (R8 name; not public).
package androidx.appcompat.view.menu;

public class h_2 {
    public MenuBuilder b;
}
