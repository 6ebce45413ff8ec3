// Stand-in for gms measurement's flag Supplier (zza) (not served).
package suppliers;

public interface InstanceSupplier {
    Object zza();
}
