// Stand-in for Firebase's DatabaseException (not served).
package database;

public class DatabaseInitException extends RuntimeException {
    public DatabaseInitException(String message) {
        super(message);
    }
}
