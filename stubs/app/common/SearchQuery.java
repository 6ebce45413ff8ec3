// Stand-in for the Google Mobile Ads SDK's internal search-ad query (not served).
package app.common;

import java.util.TreeMap;

public class SearchQuery {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams = new TreeMap();
}
