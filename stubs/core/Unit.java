// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal Unit (not served).
package core;

public class Unit {
    public static Object INSTANCE;
}
