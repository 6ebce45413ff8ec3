/*
 * Immutable pair of a v0_2 type and an int value, both set once at construction.
 */
package app.coloring;

import z2.v0_2;

public final class StyleConfig {
    public final v0_2 type;
    public final int value;

    public StyleConfig(v0_2 type, int value) {
        this.type = type;
        this.value = value;
    }
}
