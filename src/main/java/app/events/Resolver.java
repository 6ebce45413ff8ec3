/*
 * Turns an app scheme and deep link into a resolved string.
 */
package app.events;

public interface Resolver {
    String resolve(String appScheme, String deepLink);
}
