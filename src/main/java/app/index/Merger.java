/*
 * Combines the NodeEntry under a Key, steered by a flag, and returns the resulting entry.
 */
package app.index;

import nodes.Key;
import nodes.NodeEntry;

public interface Merger {
    NodeEntry merge(Key key, NodeEntry node, boolean flag);
}
