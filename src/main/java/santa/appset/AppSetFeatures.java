package santa.appset;

public abstract class AppSetFeatures {
    /**
     * Feature key named "app_set_id" at version 1.
     */
    public static final features.ApiFeature APP_SET_ID_KEY = new features.ApiFeature("app_set_id", 1L);

    /**
     * The single feature this API set declares.
     */
    public static final features.ApiFeature[] FEATURES = { APP_SET_ID_KEY };
}
