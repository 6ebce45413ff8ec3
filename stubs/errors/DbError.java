// Stand-in for Firebase RTDB DatabaseError (R8-renamed internal).
package errors;

public class DbError {
    public final String code;
    public final String message;

    public DbError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DbError fromStatus(String status, String reason) {
        // Stores status raw; Firebase maps it to codes.
        return new DbError(status, reason);
    }
}
