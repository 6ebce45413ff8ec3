// Stand-in for Firebase RTDB's DatabaseException (not served).
package dberrors;

public class DatabaseException extends RuntimeException {
}
