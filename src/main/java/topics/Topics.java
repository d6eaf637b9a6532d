/*
 * A list of topics that compares as a collection regardless of order. equals checks sizes and then
 * compares the lists as sets, and hashCode also hashes a set of the elements, so equal values hash
 * alike.
 */
package topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.settings.Intrinsics;

public final class Topics {
    public final List topics;

    public Topics(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        List list = this.topics;
        // Checking sizes first separates lists whose sets match but whose lengths differ, such as
        // [a, b] and [a, a, b]; [a, a, b] and [a, b, b] still compare equal.
        if (list.size() != ((Topics) obj).topics.size()) {
            return false;
        }
        // Order is ignored when comparing
        return Intrinsics.areEqual(new HashSet<>((Collection) list), new HashSet<>((Collection) ((Topics) obj).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet<>((Collection) this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
