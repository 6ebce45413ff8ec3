// Stand-in for the Firebase Realtime Database's ListenProvider (not served).
package realtime;

import query.QueryDescriptor;

public interface ListenProvider {
    void addListener(QueryDescriptor query, ListenTag tag, ListenHandler handler, ListenHandler completion);

    void removeListener(QueryDescriptor query);
}
