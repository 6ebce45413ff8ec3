// Stand-in for appcompat's ActionMode.Callback wrapper role (R8-renamed internal; its callers are not in this app).
package actionmode;

public interface ModeCallback {
}
