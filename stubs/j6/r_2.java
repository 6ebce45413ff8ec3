// Stand-in for WorkManager Operation (R8-renamed SDK internal); h0 is State.IN_PROGRESS.
package j6;

public interface r_2 {
    a0.d_2 h0 = new a0.d_2();
}
