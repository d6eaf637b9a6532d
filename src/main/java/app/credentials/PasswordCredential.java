/*
 * Holds a user name and password pair, and rejects an empty password when it is built.
 */
package app.credentials;

/**
 * A saved user name and password.
 */
public final class PasswordCredential {
    public final String id;

    public final String password;

    public PasswordCredential(String id, String password) {
        // The id is not checked.
        if (password.length() == 0) {
            throw new IllegalArgumentException("password should not be empty");
        }
        this.id = id;
        this.password = password;
    }
}
