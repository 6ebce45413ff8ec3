// Stand-in for a CameraX internal (Function) (not served).
package func;

public interface Transform {
    Object transform(Object input);
}
