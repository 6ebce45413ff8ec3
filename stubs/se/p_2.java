// Stand-in for the Firebase Sessions DataStore produceFile lambda (R8-renamed SDK internal).
package se;

import android.content.Context;

public class p_2 {
    public p_2(Context context, int kind) {
    }
}
