/*
 * Supplies a value on demand as an untyped Object, which callers cast.
 */
package app.events;

public interface Supplier {
    Object get();
}
