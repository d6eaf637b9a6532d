// Stand-in: invented name for a credential request's option entry (androidx.credentials' CredentialOption as the library-internal request builder collects it); only the type is used.
package options;

public interface RequestItem {
}
