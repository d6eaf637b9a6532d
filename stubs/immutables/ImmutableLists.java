// Stand-in: invented name for Play Billing's internal immutable list (its shaded Guava ImmutableList) as R8 inlined ImmutableList.of(element) into PurchaseJob: EMPTY_ITERATOR = its empty iterator, fromArray(length, elements) = the list of the first length elements; Play Billing is not on the build's class path, so it hands on to the JDK's unmodifiable list.
package immutables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ImmutableLists {
    public static final ListIterator EMPTY_ITERATOR = Collections.emptyListIterator();

    private ImmutableLists() {}

    public static List fromArray(int length, Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, length)));
    }
}
