// Stand-in for a CameraX internal (UseCase.Builder / ExtendableBuilder) (not served).
package camera;

public interface ClientType {
    CaseConfig getCaseConfig();

    RetryOutcome getCallbackDelegate();
}
