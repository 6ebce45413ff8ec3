package santa.appset;

import client.ApiClient;

/**
 * Supplies the API client used by app-set calls.
 */
public interface ClientProvider {
    ApiClient getClient();
}
