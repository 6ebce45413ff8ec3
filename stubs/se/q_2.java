// Stand-in for androidx.datastore DataStoreFactory (R8-renamed; datastore not served).
package se;

public class q_2 {
    public static Object a(Object serializer, Object corruptionHandler, Object scope, Object produceFile) {
        return null;
    }
}
