// Stand-in for a Firebase Crashlytics internal (breadcrumb handler) (not served).
package crashlytics;

public class BreadcrumbReceiver {
    public CrashController controller;
}
