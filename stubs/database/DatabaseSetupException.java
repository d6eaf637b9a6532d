// Stand-in: invented name for Firebase Realtime Database DatabaseException.
package database;

public class DatabaseSetupException extends RuntimeException {
    public DatabaseSetupException(String message) {
        super(message);
    }
}
