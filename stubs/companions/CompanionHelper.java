// Stand-in: androidx.credentials' internal version constant holder (major, minor), as R8 left it in app/credentials/PublicKeyCredentialOption; only the library builds it.
package companions;

public final class CompanionHelper {
    public final int major;
    public final int minor;

    public CompanionHelper(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
