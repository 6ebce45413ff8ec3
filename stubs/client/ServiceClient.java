// Stand-in for Play services' GmsClient (the served one is abstract and needs constructor arguments the app never has).
package client;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
