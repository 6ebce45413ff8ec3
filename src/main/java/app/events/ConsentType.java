/*
 * Groups consent names into kinds: STORAGE carries two names and DMA carries one.
 */
package app.events;

public enum ConsentType {
    STORAGE(ConsentName.AD_STORAGE, ConsentName.ANALYTICS_STORAGE),
    DMA(ConsentName.AD_USER_DATA);

    ConsentType(ConsentName... names) {
        this.consentNames = names;
    }

    public final ConsentName[] consentNames;
}
