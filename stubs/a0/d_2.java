// Stand-in for CameraX Logger (static methods) and WorkManager Operation.State (instances); R8 merged both under this name.
package a0;

public class d_2 {
    /**
     * Logs nothing here, unlike CameraX Logger, which writes to android.util.Log.
     */
    public static void d(String tag, String message) {
    }

    public static void z(String tag, String message) {
    }

    public static void A(String tag, String message, Throwable t) {
    }

    public static void h(String tag, String message, Throwable t) {
    }

    // SafeParcelWriter roles (R8 merged them under this name too).
    public static int N(android.os.Parcel parcel, int id) {
        return app.tasks.ParcelWriterUtil.beginObjectHeader(parcel, id);
    }

    public static void M(android.os.Parcel parcel, int id, int size) {
        app.tasks.ParcelWriterUtil.writeHeader(parcel, id, size);
    }

    public static void E(android.os.Parcel parcel, int id, android.os.IBinder binder) {
        int start = app.tasks.ParcelWriterUtil.beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        app.tasks.ParcelWriterUtil.finishObjectHeader(parcel, start);
    }

    public static void O(android.os.Parcel parcel, int start) {
        app.tasks.ParcelWriterUtil.finishObjectHeader(parcel, start);
    }
}
