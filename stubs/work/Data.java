// Stand-in for WorkManager's Data (not served).
package work;

public class Data {
    public static final Data EMPTY = new Data();
    public java.util.Map values = new java.util.HashMap();

    public Data() {
    }

    public Data(Data other) {
        this.values = new java.util.HashMap(other.values);
    }
}
