// Stand-in for Media3's audio renderer base holding its EventDispatcher (not served).
package app.media;

public class ComponentBase {
    public EventDispatcher eventDispatcher;
}
