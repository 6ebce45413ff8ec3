// Stand-in for a Firebase Crashlytics internal (BreadcrumbSource) (not served).
package breadcrumbs;

import crashlytics.BreadcrumbReceiver;

public interface BreadcrumbProvider {
    void registerBreadcrumbReceiver(BreadcrumbReceiver receiver);
}
