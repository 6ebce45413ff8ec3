// Stand-in for the Google Play services base/tasks internal FeatureSelection (not served).
package app.tasks;

public class FeatureSelection {
    public Object requiredFeatures;
    public Object useCases;
}
