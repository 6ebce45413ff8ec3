// Stand-in for WorkManager Operation.State.FAILURE (R8-renamed SDK internal).
package j6;

public class o_2 extends a0.d_2 {
    public Throwable e;
}
