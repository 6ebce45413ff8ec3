// Stand-in for Lottie FileExtension (served, but the served 6.1.0 has no GZIP).
package app.notify;

public enum AssetType {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    AssetType(String extension) {
        this.extension = extension;
    }
}
