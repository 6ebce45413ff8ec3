// Stand-in for firebase-components ComponentFactory (not served).
package components;

public interface ComponentFactory {
    Object create(app.dispatch.DispatchHolder container);
}
