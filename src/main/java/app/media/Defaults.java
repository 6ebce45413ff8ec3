/*
 * Exposes one shared Registry constant, which Settings assigns as its registry.
 */
package app.media;

public interface Defaults {
    Registry defaults  = new Registry();
}
