// Stand-in: Firebase Realtime Database's internal QueryParams.DEFAULT_PARAMS map key, as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.model;

public final class QueryKeys {
    private QueryKeys() {}

    public static final QueryKeys DEFAULT = new QueryKeys();
}
