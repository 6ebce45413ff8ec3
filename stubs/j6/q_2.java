// Stand-in for WorkManager Operation.State.SUCCESS (R8-renamed SDK internal).
package j6;

public class q_2 extends a0.d_2 {
}
