// Stand-in for Play services' GmsClient (not served).
package client;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
