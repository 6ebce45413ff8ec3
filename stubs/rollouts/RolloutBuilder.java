// Stand-in for Firebase Remote Config's RolloutAssignment.Builder (not served).
package rollouts;

public class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Object build() {
        return this;
    }
}
