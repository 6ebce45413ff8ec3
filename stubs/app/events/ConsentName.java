// Stand-in for Play services measurement's consent-name enum (not served).
package app.events;

public enum ConsentName {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
