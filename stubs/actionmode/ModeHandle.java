// Stand-in for appcompat's support ActionMode (R8-renamed internal).
package actionmode;

public class ModeHandle {
}
