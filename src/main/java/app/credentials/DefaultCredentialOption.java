/*
 * Abstract option whose parent gets null bundles, false, a null set and zero.
 */
package app.credentials;

public abstract class DefaultCredentialOption extends AbstractOption {

    protected DefaultCredentialOption() {
        super(null, null, false, null, 0);
    }
}
