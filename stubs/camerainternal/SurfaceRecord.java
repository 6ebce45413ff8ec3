// Stand-in for CameraX AttachedSurfaceInfo.create (R8-renamed internal).
package camerainternal;

public class SurfaceRecord {
    public final Object[] values;

    public SurfaceRecord(Object surfaceConfig, Object imageFormat, Object size, Object dynamicRange, Object captureTypes, Object implOptions, Object sessionType, Object targetFrameRate, Object strictFrameRate) {
        this.values = new Object[]{surfaceConfig, imageFormat, size, dynamicRange, captureTypes, implOptions, sessionType, targetFrameRate, strictFrameRate};
    }
}
