// Stand-in for an unidentified library item (not served).
package app.loading;

public class SourceItem {
}
