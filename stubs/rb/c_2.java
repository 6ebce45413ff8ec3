// Stand-in for a gms internal supplier interface (R8-renamed SDK internal).
package rb;

public interface c_2 {
    Object zza();
}
