// Stand-in for a CameraX internal (UseCaseConfig) (not served).
package camera;

public interface CaseConfig {
    Key CAPTURE_TYPE = new Key("camerax.core.useCase.captureType");
}
