// Stand-in: R8-merged static holder of kotlin.collections.MapsKt; Y2(pairs) = mapOf, f3(map) = toMap, handed on to the real ones.
package kc;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    public static <K, V> Map<K, V> Y2(Pair<? extends K, ? extends V>[] pairs) { return MapsKt.mapOf(pairs); }

    public static <K, V> Map<K, V> f3(Map<? extends K, ? extends V> map) { return MapsKt.toMap(map); }
}
