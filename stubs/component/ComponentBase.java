// Stand-in for an unidentified library marker interface (not served).
package component;

public interface ComponentBase {
}
