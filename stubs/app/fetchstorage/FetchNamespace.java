// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchNamespace (not served).
package app.fetchstorage;

public class FetchNamespace {
    public String name;

    public FetchNamespace(String name) {
        this.name = name;
    }
}
