// Stand-in for a CameraX internal (ImageCaptureConfig) (not served).
package camera;

public class ConfigBuilder implements CaseConfig {
    public final OptionsBundle options;

    public ConfigBuilder(OptionsBundle options) {
        this.options = options;
    }
}
