/*
 * Exposes a fixed table of 27 int constants in ascending order as a public static array. Because
 * arrays are mutable, any code holding this reference can overwrite an entry.
 */
package santa.maps.stub;

public abstract class StyleAttrs {
    public static final int[] ATTRS = {
            2130968633,
            2130968660,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969420,
            2130969450,
            2130969451,
            2130969452,
            2130970157,
            2130970158,
            2130970159,
            2130970160,
            2130970161,
            2130970162,
            2130970163,
            2130970164,
            2130970170,
            2130970211
        };
}
