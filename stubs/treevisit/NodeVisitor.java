// Stand-in for a Firebase Realtime Database internal (tree visitor) (not served).
package treevisit;

import realtime.DbPath;

public interface NodeVisitor {
    Object onNodeValue(DbPath key, Object value, Object accumulated);
}
