// Stand-in for a Dagger Factory (not served).
package factory;

public interface InstanceFactory {
    default Object get() {
        return null;
    }

    // Glide's FactoryPools.Factory.create() (AdsHelper).
    default Object create() {
        return null;
    }
}
