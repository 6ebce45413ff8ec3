// Stand-in for a Firebase datatransport internal (BackendRegistry) (not served).
package delivery;

public class BackendLookup {
}
