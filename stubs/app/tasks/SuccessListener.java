// Stand-in for a Play services success-listener interface (OnSuccessListener / UMP OnConsentInfoUpdateSuccessListener; not served).
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);

    void showConsentForm();
}
