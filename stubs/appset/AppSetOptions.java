// Stand-in for Play services appset's client options (not served).
package appset;

public class AppSetOptions {
}
