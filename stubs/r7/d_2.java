// Stand-in for Glide GroupedLinkedMap.LinkedEntry (R8-renamed SDK internal).
package r7;

import java.util.ArrayList;

public class d_2 {
    public final Object a;
    public ArrayList b;
    public d_2 c = this;
    public d_2 d = this;

    public d_2(i key) {
        this.a = key;
    }
}
