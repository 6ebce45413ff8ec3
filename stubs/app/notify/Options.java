// Stand-in for Lottie LottieNetworkFetcher options (not served).
package app.notify;

public class Options {
}
