// Stand-in: Firebase Realtime Database's internal TrackedQueryManager predicate holder (filter = IS_QUERY_PRUNABLE, kind 17), as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.common;

import app.measurement.ProviderHelper;

public final class Coroutines {
    private Coroutines() {}

    public static final ProviderHelper filter = new ProviderHelper(17);
}
