/*
 * Notified after a banner has loaded and been placed in its container.
 */
package ads;

public interface BannerCallback {
    void onReady();
}
