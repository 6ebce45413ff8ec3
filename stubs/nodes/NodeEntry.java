// Stand-in for Firebase RTDB's NamedNode (not served).
package nodes;

public class NodeEntry {
}
