package app.credentials;

/**
 * A Google ID token credential's bundle could not be read.
 */
public final class IdTokenParseException extends Exception {
    public IdTokenParseException(Throwable cause) {
        super(cause);
    }
}
