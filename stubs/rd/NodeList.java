// Stand-in for Firebase RTDB snapshot Node (R8-renamed internal).
package rd;

import java.util.Iterator;

public interface NodeList {
    boolean isEmpty();

    boolean isSingleNode();

    Iterator<?> iterator();

    NodeList getPriority();
}
