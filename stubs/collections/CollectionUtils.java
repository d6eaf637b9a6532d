// Stand-in: invented name for kotlin.collections.CollectionsKt statics (toList / toData / copyValues = toList, first, plus / plusElement = plus(element), removeElement = minus(element), toArrayList = toMutableList); hands on to the real ones.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {}

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toData(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyValues(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List removeElement(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static ArrayList toArrayList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }
}
