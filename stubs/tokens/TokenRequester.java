// Stand-in: invented name for Firebase App Check InteropAppCheckTokenProvider; tokenimpl.TokenProviderImpl implements it.
package tokens;

public interface TokenRequester {
}
