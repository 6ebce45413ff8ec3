/*
 * Maps a fixed index to one configuration lookup and returns the value boxed as an Object. Thirty
 * shared instances, FLAG_0 to FLAG_29, are created once with indexes 0 to 29. get() switches on
 * the index to pick the lookup, so a caller can hold a supplier now and read its value later. The
 * type returned depends on the branch (Long, Integer, Boolean, String or Double), and the caller
 * must cast to the matching type.
 */
package app.events;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.o8;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;

import java.util.List;

// Each instance reads the configuration value selected by its index.
public final class FlagSupplier implements Supplier {
    /**
     * Fixed at construction, the index selects the branch in get(). Any value other than 0 to 28
     * falls to the default branch, the same one FLAG_29 uses.
     */
    public final int index;
    /**
     * FLAG_n always holds index n, so callers can share these constants rather than build new
     * instances.
     */
    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);
    public static final FlagSupplier FLAG_9 = new FlagSupplier(9);
    public static final FlagSupplier FLAG_10 = new FlagSupplier(10);
    public static final FlagSupplier FLAG_11 = new FlagSupplier(11);
    public static final FlagSupplier FLAG_12 = new FlagSupplier(12);
    public static final FlagSupplier FLAG_13 = new FlagSupplier(13);
    public static final FlagSupplier FLAG_14 = new FlagSupplier(14);
    public static final FlagSupplier FLAG_15 = new FlagSupplier(15);
    public static final FlagSupplier FLAG_16 = new FlagSupplier(16);
    public static final FlagSupplier FLAG_17 = new FlagSupplier(17);
    public static final FlagSupplier FLAG_18 = new FlagSupplier(18);
    public static final FlagSupplier FLAG_19 = new FlagSupplier(19);
    public static final FlagSupplier FLAG_20 = new FlagSupplier(20);
    public static final FlagSupplier FLAG_21 = new FlagSupplier(21);
    public static final FlagSupplier FLAG_22 = new FlagSupplier(22);
    public static final FlagSupplier FLAG_23 = new FlagSupplier(23);
    public static final FlagSupplier FLAG_24 = new FlagSupplier(24);
    public static final FlagSupplier FLAG_25 = new FlagSupplier(25);
    public static final FlagSupplier FLAG_26 = new FlagSupplier(26);
    public static final FlagSupplier FLAG_27 = new FlagSupplier(27);
    public static final FlagSupplier FLAG_28 = new FlagSupplier(28);
    public static final FlagSupplier FLAG_29 = new FlagSupplier(29);

    /**
     * The constructor is public, so other indexes can be built, but 29 or any index outside 0 to
     * 28 behaves exactly like FLAG_29.
     */
    public FlagSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every branch first reads Keys.all, which forces the Keys class to be initialized. It
        // then calls get() on c7_2.Y or m8_2.Y, or reads u7_2.Y.X.X, so that step always runs
        // before b() is called on the chosen field.
        switch (this.index) {
            case 0:
                List list = Keys.all;
                c7_2.Y.get();
                // The cast assumes b() returns a Long and throws ClassCastException on any other
                // type. getClass() throws NullPointerException on a null, so a null never leaves
                // the Long, Boolean or Double branches.
                Long l = (Long) e7_2.Q.b();
                l.getClass();
                return l;
            case 1:
                List list2 = Keys.all;
                c7_2.Y.get();
                Long l2 = (Long) e7_2.f.b();
                l2.getClass();
                return l2;
            case 2:
                List list3 = Keys.all;
                c7_2.Y.get();
                Long l3 = (Long) e7_2.v0.b();
                l3.getClass();
                return l3;
            case 3:
                List list4 = Keys.all;
                c7_2.Y.get();
                Long l4 = (Long) e7_2.E.b();
                l4.getClass();
                return l4;
            case 4:
                List list5 = Keys.all;
                c7_2.Y.get();
                Long l5 = (Long) e7_2.z.b();
                l5.getClass();
                return l5;
            case 5:
                List list6 = Keys.all;
                c7_2.Y.get();
                Long l6 = (Long) e7_2.V.b();
                l6.getClass();
                return l6;
            case 6:
                List list7 = Keys.all;
                c7_2.Y.get();
                Long l7 = (Long) e7_2.g0.b();
                l7.getClass();
                return l7;
            case 7:
                List list8 = Keys.all;
                c7_2.Y.get();
                Long l8 = (Long) e7_2.t0.b();
                l8.getClass();
                return l8;
            case 8:
                List list9 = Keys.all;
                c7_2.Y.get();
                Long l9 = (Long) e7_2.p0.b();
                l9.getClass();
                return l9;
            case 9:
                List list10 = Keys.all;
                c7_2.Y.get();
                // Narrows the Long to an int by keeping its low 32 bits. For example, 300000 stays
                // 300000, 4294967297 becomes 1, and 2147483648 becomes -2147483648. Unboxing with
                // longValue() throws NullPointerException on a null.
                return Integer.valueOf((int) ((Long) e7_2.o.b()).longValue());
            case 10:
                List list11 = Keys.all;
                c7_2.Y.get();
                Long l10 = (Long) e7_2.G.b();
                l10.getClass();
                return l10;
            case 11:
                List list12 = Keys.all;
                // Branches 11, 13 and 14 call get() on m8_2.Y and read from o8, instead of using
                // c7_2.Y and e7_2.
                m8_2.Y.get();
                Boolean bool = (Boolean) o8.a.b();
                bool.getClass();
                return bool;
            case 12:
                List list13 = Keys.all;
                c7_2.Y.get();
                // The String branches cast without a null check, so a null from b() is returned
                // unchanged. Callers of indexes 12 and 19 to 22 must handle that case.
                return (String) e7_2.g.b();
            case 13:
                List list14 = Keys.all;
                m8_2.Y.get();
                Long l11 = (Long) o8.b.b();
                l11.getClass();
                return l11;
            case 14:
                List list15 = Keys.all;
                m8_2.Y.get();
                // Index 14 is the only branch that returns a Double.
                Double d = (Double) o8.c.b();
                d.getClass();
                return d;
            case 15:
                List list16 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.u.b()).longValue());
            case 16:
                List list17 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.d.b()).longValue());
            case 17:
                List list18 = Keys.all;
                c7_2.Y.get();
                Long l12 = (Long) e7_2.e0.b();
                l12.getClass();
                return l12;
            case 18:
                List list19 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.x.b()).longValue());
            case 19:
                List list20 = Keys.all;
                c7_2.Y.get();
                return (String) e7_2.c0.b();
            case 20:
                List list21 = Keys.all;
                c7_2.Y.get();
                return (String) e7_2.a0.b();
            case 21:
                List list22 = Keys.all;
                c7_2.Y.get();
                return (String) e7_2.D.b();
            case 22:
                List list23 = Keys.all;
                c7_2.Y.get();
                return (String) e7_2.k.b();
            case 23:
                List list24 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.r0.b()).longValue());
            case 24:
                List list25 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.W.b()).longValue());
            case 25:
                List list26 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.w.b()).longValue());
            case 26:
                List list27 = Keys.all;
                c7_2.Y.get();
                // Index 26 is the only Boolean read from e7_2. Index 11 reads o8, and index 28 and
                // the default branch read w7_2.
                Boolean bool2 = (Boolean) e7_2.c.b();
                bool2.getClass();
                return bool2;
            case 27:
                List list28 = Keys.all;
                c7_2.Y.get();
                return Integer.valueOf((int) ((Long) e7_2.B.b()).longValue());
            case 28:
                List list29 = Keys.all;
                // The cast to v7_2 runs before w7_2.a is read, so a wrong type in u7_2.Y.X.X fails
                // the call with ClassCastException first.
                v7_2 provider = (v7_2) u7_2.Y.X.X;
                Boolean bool3 = (Boolean) w7_2.a.b();
                bool3.getClass();
                return bool3;
            // Covers index 29 and every index outside 0 to 28, reading w7_2.c.
            default:
                List list30 = Keys.all;
                v7_2 provider2 = (v7_2) u7_2.Y.X.X;
                Boolean bool4 = (Boolean) w7_2.c.b();
                bool4.getClass();
                return bool4;
        }
    }
}
