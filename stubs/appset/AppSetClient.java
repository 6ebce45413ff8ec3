// Stand-in for Play services appset's internal client (not served).
package appset;

import client.ServiceClient;

public class AppSetClient extends ServiceClient {
}
