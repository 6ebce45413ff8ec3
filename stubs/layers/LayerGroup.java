// Stand-in for Lottie CompositionLayer (R8-renamed).
package layers;

public class LayerGroup {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
