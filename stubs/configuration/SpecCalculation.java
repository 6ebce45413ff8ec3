// Stand-in for CameraX stream-spec result (R8-renamed internal).
package configuration;

import java.util.Map;

public class SpecCalculation {
    public final int limit;
    public final Map specs;

    public SpecCalculation(int limit, Map specs) {
        this.limit = limit;
        this.specs = specs;
    }
}
