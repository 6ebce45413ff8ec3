// Stand-in for the Play services cloud-messaging IPC exception (m_2) (not served).
package app.tasks;

public class m_2 extends Exception {
    public m_2(String message, Throwable cause) {
        super(message, cause);
    }
}
