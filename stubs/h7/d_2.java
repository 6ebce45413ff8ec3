// Stand-in for androidx.datastore ReplaceFileCorruptionHandler (R8-renamed; datastore not served).
package h7;

public class d_2 {
    public d_2(int kind, Object produceNewData) {
    }
}
