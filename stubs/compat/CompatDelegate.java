// Stand-in for the androidx/appcompat internal CompatDelegate (not served).
package compat;

public class CompatDelegate {
    public static void closeActionMenu(Object a0) {
    }
    public static Object window;
}
