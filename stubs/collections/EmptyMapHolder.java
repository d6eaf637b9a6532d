// Stand-in: invented name for kotlin.collections.EmptyMap (INSTANCE; the real class is not public); hands on to emptyMap().
package collections;

import java.util.Map;

public final class EmptyMapHolder {
    private EmptyMapHolder() {}

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
