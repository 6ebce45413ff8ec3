// Stand-in for androidx.room DBUtil (R8 merged it under this name; room not served).
package com.bumptech.glide;

import android.database.Cursor;
import android.database.MatrixCursor;

public class d_2 {
    /**
     * Ignores the query and gives an empty cursor; Room's query runs it.
     */
    public static Cursor s(o5.v_2 database, o5.z_2 query) {
        return new MatrixCursor(new String[]{"result"});
    }
    public static void a() {
    }
}
