/*
 * Node of a circular doubly linked list; a new node links only to itself.
 */
package pool;

import java.util.ArrayList;

public final class LinkedNode {
    public LinkedNode prev = this;
    public LinkedNode next = this;

    public ArrayList items;
    public final Object item;

    public LinkedNode(Poolable poolable) {
        item = poolable;
    }

}
