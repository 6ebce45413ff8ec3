// Stand-in for Lottie FileExtension (not served).
package app.notify;

public enum AssetType {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    AssetType(String extension) {
        this.extension = extension;
    }
}
