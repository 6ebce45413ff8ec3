// Stand-in for WorkManager's generated WorkDatabase_Impl (work-runtime not served).
package androidx.work.impl;

public class WorkDatabase_Impl extends storage.SqlDatabase {
}
