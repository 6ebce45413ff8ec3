// Stand-in for CameraX UseCase (R8-renamed internal).
package shared;

public class CaptureCase {
    public camerainternal.AttachedSpec attachedSpec;
    public Config currentConfig = new Config();

    /**
     * Returns currentConfig as is and ignores its arguments, where CameraX merges them.
     */
    public Config mergeConfigs(camerainternal.CameraDetails cameraInfo, Object extendedConfig, Object baseConfig) {
        return currentConfig;
    }

    public static class Config {
        public int inputFormat() {
            return 0;
        }

        public g0.StreamUseCase streamUsage() {
            return new g0.StreamUseCase();
        }

        public int sessionMode() {
            return 0;
        }

        public Object option(Object key) {
            return null;
        }

        public boolean isStrict() {
            return false;
        }

        public int captureMode() {
            return 0;
        }
    }
}
