/*
 * Receives the progress of an interstitial request: loading, ready, failed and closed.
 */
package ads;

public interface InterstitialListener {
    void onAdLoading();

    void onAdReady();

    void onAdFailed();

    void onAdClosed();

}
