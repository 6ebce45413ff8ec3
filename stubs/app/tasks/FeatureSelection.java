// Stand-in for the CameraX internal feature-group selection (not served).
package app.tasks;

public class FeatureSelection {
    public Object requiredFeatures;
    public Object useCases;
}
