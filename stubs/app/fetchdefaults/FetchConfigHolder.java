// Stand-in for the Fetch2 downloader (tonyofrancis) FetchDefaults holder (FetchConfigHolder; not served).
package app.fetchdefaults;

public class FetchConfigHolder {
    public static app.fetch.FetchListener listener;
    public static app.fetchstorage.FetchNamespace namespace = new app.fetchstorage.FetchNamespace("LibGlobalFetchLib");
    public static app.fetch.FetchHandlerConfig handlerConfig;
    public static app.fetch.FetchSettings settings;
}
