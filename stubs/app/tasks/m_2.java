// Stand-in for the Google Play services base/tasks internal m_2 (not served).
package app.tasks;

public class m_2 {
    public m_2(Object a0, Object a1) {
    }

    public m_2() {
    }

    public m_2(Object a0, Object a1, Object a2, int a3, boolean a4) {
    }

    public static Object ON_PAUSE;
    public static Object ON_STOP;
}
