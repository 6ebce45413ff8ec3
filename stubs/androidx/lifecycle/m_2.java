// Stand-in for androidx.lifecycle Lifecycle.Event as R8 renamed it (m_2; not served under this name).
package androidx.lifecycle;

public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
