// Stand-in for Firebase Remote Config's ConfigContainer (not served).
package config;

public class ConfigValues {
    public org.json.JSONArray rolloutsMetadata = new org.json.JSONArray();
    public long templateVersion;
    public org.json.JSONObject configs = new org.json.JSONObject();
}
