// Stand-in for a play-services context holder (R8-renamed SDK internal).
package qb;

import android.content.Context;

public class e_2 {
    public Context X;
}
