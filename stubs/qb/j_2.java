// Stand-in for a play-services client built from a context (R8-renamed SDK internal).
package qb;

import android.content.Context;

public class j_2 {
    public j_2(Context context, k_2 options) {
    }
}
