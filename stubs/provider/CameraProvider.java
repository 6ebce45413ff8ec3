// Stand-in for the CameraX internal CameraProvider (not served).
package provider;

import java.util.List;

import java.util.ArrayList;

public class CameraProvider {
    public final List<Object> registry = new ArrayList<>();

    // bindToLifecycle: the use cases are kept; no camera opens.
    public Object bind(Object lifecycleOwner, Object selector, Object... useCases) {
        for (Object useCase : useCases) {
            registry.add(useCase);
        }
        // Returns null, not a Camera.
        return null;
    }

    public void unbindAll() {
        registry.clear();
    }
}
