// Stand-in for CameraX SurfaceSizeDefinition (R8-renamed internal).
package g0;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class SurfaceSizeDefinition {
    public Size vgaSize;
    public Size previewSize;
    public Size recordSize;
    public Map<Integer, Size> maximumSizeMap = new HashMap<>();
    public Map<Integer, Size> s720pSizeMap = new HashMap<>();
    public Map<Integer, Size> s1440pSizeMap = new HashMap<>();
    public Map<Integer, Size> ultraMaximumSizeMap = new HashMap<>();
}
