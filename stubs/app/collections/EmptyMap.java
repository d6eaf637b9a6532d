// Stand-in: invented name for kotlin.collections.EmptyMap (INSTANCE; the real class is not public); hands on to emptyMap().
package app.collections;

import java.util.Map;

public final class EmptyMap {
    private EmptyMap() {}

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
